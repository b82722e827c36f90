/*
 * Opens MiaojieSafeWebActivity the way other code does, through its companion start helpers called
 * on a plain opener activity. It then replays the started intent into a real activity and inspects
 * that activity's WebView through a shadow. The custom shadow records postUrl calls, so a POST
 * load can be told apart from a plain loadUrl. newStart must run first so each test has a fresh
 * opener and page URL. open() must follow a start call, because it consumes the next started
 * intent.
 */
package com.qihoo.qihooloannavigation.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.start.BackendApplication;
import com.qihoo.qihooloannavigation.R;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

/** The safe web screen, opened as the splash ad, the debug screen and pushes open it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MiaojieSafeWebActivityTest.PostRecordingWebView.class)
public class MiaojieSafeWebActivityTest {

    /** Robolectric's WebView loads nothing: this one also keeps what a page posted. */
    @Implements(WebView.class)
    public static class PostRecordingWebView extends ShadowWebView {
        /**
         * Stays null unless the activity called postUrl; startShowsTheUrl relies on this to prove
         * that a plain start never posts.
         */
        String postedUrl;
        byte[] postedData;

        /**
         * Replaces the platform postUrl so nothing is loaded; each call overwrites both fields, so
         * only the last post is kept.
         */
        @Implementation
        protected void postUrl(String url, byte[] postData) {
            postedUrl = url;
            postedData = postData;
        }
    }

    private Activity opener;
    private String pageUrl;

    @Before
    public void newStart() {
        opener = Robolectric.buildActivity(Activity.class).setup().get();
        // The test backend serves this file, and the same string is compared with both the loaded
        // URL and the posted URL.
        pageUrl = BackendApplication.server.baseUrl() + "files/ad.html";
    }

    private MiaojieSafeWebActivity open() {
        // Takes the intent that the companion helper started from opener, so a start call must
        // come before open().
        Intent intent = shadowOf(opener).getNextStartedActivity();
        MiaojieSafeWebActivity activity = Robolectric.buildActivity(MiaojieSafeWebActivity.class, intent).setup().get();
        // Drains work posted to the main thread during setup, so any load it queued has reached
        // the WebView before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static WebView webView(Activity activity) {
        return activity.findViewById(R.id.webView);
    }

    @Test
    public void startShowsTheUrl() {
        MiaojieSafeWebActivity.Companion.start(opener, "ad", pageUrl);
        WebView webView = webView(open());

        assertEquals(pageUrl, shadowOf(webView).getLastLoadedUrl());
        assertNull(((PostRecordingWebView) Shadow.extract(webView)).postedUrl);
    }

    @Test
    public void startWithParamsAndTypePostPostsTheParams() {
        // With type post, the params string is expected as the UTF-8 body of postUrl: a=1&b=2
        // becomes those seven bytes, and loadUrl is never called.
        MiaojieSafeWebActivity.Companion.startWithParams(opener, "ad", pageUrl, "a=1&b=2", "post");
        PostRecordingWebView webView = Shadow.extract(webView(open()));

        assertEquals(pageUrl, webView.postedUrl);
        assertArrayEquals("a=1&b=2".getBytes(StandardCharsets.UTF_8), webView.postedData);
        assertNull(webView.getLastLoadedUrl());
    }

    @Test
    public void loadErrorShowsTheNetworkErrorAndBackCloses() {
        MiaojieSafeWebActivity.Companion.start(opener, "ad", pageUrl);
        MiaojieSafeWebActivity activity = open();
        WebView webView = webView(activity);
        View networkError = activity.findViewById(R.id.container_network_error);
        assertEquals(View.GONE, networkError.getVisibility());

        // A failed sub-resource keeps the page; a failed page shows the network-error view.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, request(pageUrl + ".png", false), null);
        assertEquals(View.GONE, networkError.getVisibility());
        // isForMainFrame true marks the page itself as failed; the error argument is passed as
        // null here.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, request(pageUrl, true), null);
        assertEquals(View.VISIBLE, networkError.getVisibility());

        // With the error view up, back finishes the screen; idling lets the queued finish run
        // before isFinishing is checked.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backLeavesFullScreenVideoFirst() {
        MiaojieSafeWebActivity.Companion.start(opener, "ad", pageUrl);
        MiaojieSafeWebActivity activity = open();
        WebView webView = webView(activity);
        View fullScreen = activity.findViewById(R.id.container_full);

        // A null callback is passed; the chrome client only needs the view to show the full-screen
        // container.
        shadowOf(webView).getWebChromeClient().onShowCustomView(new View(activity), null);
        assertEquals(View.VISIBLE, fullScreen.getVisibility());

        // Back first hides the full-screen container, and this press does not finish the screen.
        activity.onBackPressed();
        assertEquals(View.GONE, fullScreen.getVisibility());
        assertFalse(activity.isFinishing());
    }

    /**
     * Minimal request whose only varying parts are the URL and the main-frame flag, the two things
     * the error handling is tested on.
     */
    private static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return mainFrame; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
