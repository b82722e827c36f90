/*
 * Launches MiaojieWebContainerActivity through its companion launch helper from the application
 * context. It then replays the started intent into a Robolectric activity and inspects the WebView
 * of the container fragment's current WebFrameFragment. installH5Package must run first: it
 * unpacks the local H5 package with blockingFirst, so the root directory and its pages exist
 * before any launch. The tests cover one frame kept per path, back handling, full-screen video,
 * the navigator's backTo call, and the file chooser with and without storage permission.
 */
package com.qihoo.qihooloannavigation.activity.webContainer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.permission.MissionPermissionRequest;
import app.progress.WebFrameFragment;
import app.web.clients.MiaojieWebChromeClient;
import com.qihoo.qihooloannavigation.R;
import com.qihoo.qihooloannavigation.appScope.di.AppInjectHelper;
import com.qihoo.qihooloannavigation.appScope.di.MiaojieAppComponent;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The web container screen, from launch to the frame's WebView. */
@RunWith(RobolectricTestRunner.class)
public class MiaojieWebContainerActivityTest {
    private static final String INDEX = "/views/index/index.html";
    private static final String BLANK = "/views/index/blank.html";

    private Application app;
    private MiaojieAppComponent component;

    @Before
    public void installH5Package() {
        app = RuntimeEnvironment.getApplication();
        component = AppInjectHelper.Companion.getInstance(app).getAppComponent();
        // blockingFirst waits for the first emission, so the package is ready before the test body
        // runs.
        component.h5ResManager().prepareLocalRes().blockingFirst();
    }

    private ActivityController<MiaojieWebContainerActivity> launch(String url) {
        // FLAG_ACTIVITY_NEW_TASK is passed because the caller is the application, not an activity.
        MiaojieWebContainerActivity.Companion.launch(app, url, "default", Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<MiaojieWebContainerActivity> controller =
                Robolectric.buildActivity(MiaojieWebContainerActivity.class, intent).setup();
        // Runs work that setup posted to the main looper before the controller is handed back.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static WebFrameFragment frame(MiaojieWebContainerActivity activity) {
        return activity.getContainerFragment().getCurrentFrame();
    }

    @Test
    public void launchShowsThePackagePageWithTheBridge() {
        MiaojieWebContainerActivity activity = launch(INDEX).get();
        WebView webView = frame(activity).getWebView();

        assertEquals("file://" + component.h5ResManager().getRootDir() + INDEX,
                shadowOf(webView).getLastLoadedUrl());
        // LoanNaviInterface is the name the bridge object must be added under.
        assertNotNull(shadowOf(webView).getJavascriptInterface("LoanNaviInterface"));
        // the package's pages load from file URLs, which get no access to every other origin and file
        assertFalse(webView.getSettings().getAllowUniversalAccessFromFileURLs());
    }

    @Test
    public void aMalformedAppConfigFallsBackToTheBuiltInTheme() throws Exception {
        // A lone brace is invalid JSON; the launch must still produce a frame with a WebView.
        Files.write(new File(component.h5ResManager().getRootDir(), "app_config.json").toPath(), "{".getBytes());
        MiaojieWebContainerActivity activity = launch(INDEX).get();

        assertNotNull(frame(activity).getWebView());
    }

    @Test
    public void launchWithoutUrlFinishesWithoutFrame() {
        MiaojieWebContainerActivity activity = launch("").get();

        // An empty URL finishes the activity before a container fragment is made, so
        // getContainerFragment returns null.
        assertTrue(activity.isFinishing());
        assertNull(activity.getContainerFragment());
    }

    @Test
    public void switchingTabsKeepsOneFramePerPath() {
        MiaojieWebContainerActivity activity = launch(INDEX).get();
        WebFrameFragment index = frame(activity);

        // A new path adds a second frame and hides the first one instead of replacing it.
        activity.getContainerFragment().switchWebTab(BLANK, "default");
        shadowOf(Looper.getMainLooper()).idle();
        WebFrameFragment blank = frame(activity);
        assertNotSame(index, blank);
        assertTrue(blank.isVisible());
        assertFalse(index.isVisible());

        // Back to the first path (another query string): the cached frame shows again and the page hears of it.
        activity.getContainerFragment().switchWebTab(INDEX + "?tab=1", "default");
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(index, frame(activity));
        assertTrue(index.isVisible());
        // onWebTabResume() is the JavaScript evaluated on the frame that comes back.
        assertEquals("onWebTabResume()", shadowOf(index.getWebView()).getLastEvaluatedJavascript());
        // Only two frames exist, so the query string did not create a third.
        assertEquals(2, activity.getContainerFragment().getChildFragmentManager().getFragments().size());
    }

    @Test
    public void backGoesBackInTheFrameThenFinishes() {
        MiaojieWebContainerActivity activity = launch(INDEX).get();
        WebView webView = frame(activity).getWebView();
        // The page was loaded, then a link inside it followed.
        shadowOf(webView).pushEntryToHistory(shadowOf(webView).getLastLoadedUrl());
        shadowOf(webView).pushEntryToHistory("file://" + component.h5ResManager().getRootDir() + BLANK);

        // With history to go back to, back calls goBack once and the activity stays open.
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // The history stays as pushed, because the shadow's goBack does not change it; this second
        // back still ends with the count at 1 and the screen finishing.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backLeavesFullScreenVideoFirst() {
        MiaojieWebContainerActivity activity = launch(INDEX).get();
        View fullScreen = activity.findViewById(R.id.container_full);

        // A null callback is enough for the chrome client to show the full-screen container.
        shadowOf(frame(activity).getWebView()).getWebChromeClient().onShowCustomView(new View(activity), null);
        assertEquals(View.VISIBLE, fullScreen.getVisibility());

        activity.onBackPressed();
        assertEquals(View.GONE, fullScreen.getVisibility());
        // isInFullScreenVideo is the activity's own flag, and this back press clears it.
        assertFalse(activity.isInFullScreenVideo);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void navigatorBackToAnEarlierContainerHandsItTheParams() {
        MiaojieWebContainerActivity first = launch(INDEX).get();
        MiaojieWebContainerActivity second = launch(BLANK).get();
        WebView webView = frame(first).getWebView();

        // The BLANK container is closed and the JSON string is passed to the INDEX container below
        // it.
        component.navigator().backTo(BLANK, INDEX, "{\"ok\":1}");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(second.isFinishing());
        assertFalse(first.isFinishing());
        // The params arrive as an escaped JavaScript string argument of onBack.
        assertEquals("onBack(\"{\\\"ok\\\":1}\")", shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void fileInputGetsThePickedFile() {
        // Storage permission is granted up front, so the chooser opens without a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MiaojieWebContainerActivity activity = launch(INDEX).get();
        WebView webView = frame(activity).getWebView();
        List<Uri[]> received = new ArrayList<>();

        assertTrue(shadowOf(webView).getWebChromeClient()
                .onShowFileChooser(webView, received::add, params("application/pdf")));
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(chooser);
        Uri picked = Uri.parse("content://files/1");
        // The picked URI comes back as the result's data and reaches the page as a one-element
        // array.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));

        assertEquals(1, received.size());
        assertArrayEquals(new Uri[] {picked}, received.get(0));

        // the file input of old WebViews gets it as well
        List<Uri> legacy = new ArrayList<>();
        ((MiaojieWebChromeClient) shadowOf(webView).getWebChromeClient()).openFileChooser(legacy::add, "application/pdf", "");
        // The older openFileChooser path takes a single-URI callback and starts a chooser of its
        // own.
        chooser = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(Collections.singletonList(picked), legacy);
    }

    @Test
    public void deniedPermissionAnswersThePageWithNothing() {
        MiaojieWebContainerActivity activity = launch(INDEX).get();
        WebView webView = frame(activity).getWebView();
        List<Uri[]> received = new ArrayList<>();
        ValueCallback<Uri[]> callback = received::add;

        // The permission is not granted here, so the permission helper receives the request result
        // while it is still denied, and the page's callback gets null exactly once.
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, callback, params("*/*"));
        component.permissionHelper().onManualRequestResult(
                new MissionPermissionRequest(Collections.singletonList(Manifest.permission.WRITE_EXTERNAL_STORAGE)));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        assertNull(received.get(0));
    }

    /**
     * Minimal params: only the accept type and MODE_OPEN carry values.
     */
    private static WebChromeClient.FileChooserParams params(String acceptType) {
        return new WebChromeClient.FileChooserParams() {
            @Override public Intent createIntent() { return null; }
            @Override public String[] getAcceptTypes() { return new String[] {acceptType}; }
            @Override public String getFilenameHint() { return null; }
            @Override public int getMode() { return MODE_OPEN; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
        };
    }
}
