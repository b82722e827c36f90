/*
 * Opens a web container page and sends the same broadcast a push sends. It then checks the
 * PopupWindow banner that Robolectric records: its text, the page a click opens, and that a push
 * reaching a paused page shows nothing until the page resumes. installH5Package runs before each
 * test, so the page has local files to load.
 */
package app.ui.push;

import static app.start.MainLooperWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.R;

import com.qihoo.qihooloannavigation.activity.webContainer.MiaojieWebContainerActivity;
import com.qihoo.qihooloannavigation.appScope.di.AppInjectHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The push banner on a shown web page, popped by the push-arrived broadcast. */
@RunWith(RobolectricTestRunner.class)
public class WebPagePushManagerImplTest {
    private static final String OFFER = "/views/loan/offer.html";

    private Application app;

    @Before
    public void installH5Package() {
        app = RuntimeEnvironment.getApplication();
        // blockingFirst holds the test thread until the package preparation emits, so showPage
        // runs only after the local resources are prepared.
        AppInjectHelper.Companion.getInstance(app).getAppComponent().h5ResManager().prepareLocalRes().blockingFirst();
    }

    private ActivityController<MiaojieWebContainerActivity> showPage() {
        // launch only records an intent under Robolectric. That intent is taken back and built
        // into a real activity, and setup drives it through create, start and resume.
        MiaojieWebContainerActivity.Companion.launch(app, "/views/index/index.html", "default", Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityController<MiaojieWebContainerActivity> controller = Robolectric.buildActivity(
                MiaojieWebContainerActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** The broadcast PushHandlerService sends when a push arrives. */
    private void pushArrives(String url, String description) {
        // setPackage limits delivery to this app's receivers. The idle that follows runs the
        // delivery on the main looper, so the banner exists when the test reads it.
        app.sendBroadcast(new Intent("com.qihoo.miaojie.push.arrived").setPackage(app.getPackageName())
                .putExtra("com.qihoo.miaojie_push_param_key_url", url)
                .putExtra("com.qihoo.miaojie_push_param_key_description", description)
                .putExtra("com.qihoo.miaojie_push_param_key_push_id", "p1"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private PopupWindow banner() {
        // Returns the last popup window shown in the app, or null when none was shown; the
        // paused-page test relies on the null.
        return shadowOf(app).getLatestPopupWindow();
    }

    private static String text(PopupWindow banner) {
        return ((TextView) banner.getContentView().findViewById(R.id.tvw_push_snackbar_bottom)).getText().toString();
    }

    @Test
    public void pushOnShownPagePopsBannerWhoseClickOpensTheUrl() {
        MiaojieWebContainerActivity page = showPage().get();

        pushArrives(OFFER, "A new offer");

        PopupWindow banner = banner();
        assertNotNull(banner);
        assertTrue(banner.isShowing());
        assertEquals("A new offer", text(banner));

        banner.getContentView().performClick();
        assertFalse(banner.isShowing());
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(MiaojieWebContainerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(OFFER, opened.getStringExtra(MiaojieWebContainerActivity.KEY_URL));
    }

    @Test
    public void pushOnPausedPageIsHeldAndShownAfterResume() throws Exception {
        ActivityController<MiaojieWebContainerActivity> controller = showPage();
        controller.pause();

        pushArrives(OFFER, "Held offer");
        // The page is paused, so the push is held and no window has been shown at all yet.
        assertNull(banner());

        // The banner appears only some time after resume, so it is polled for instead of asserted
        // at once.
        controller.resume();
        // shown about 2 s after the page comes back
        waitFor(() -> banner() != null);
        assertTrue(banner().isShowing());
        assertEquals("Held offer", text(banner()));

        // Here the banner is closed with its own close button, unlike the first test, which clicks
        // the whole content view.
        banner().getContentView().findViewById(R.id.btn_push_snackbar_close).performClick();
        assertFalse(banner().isShowing());
    }
}
