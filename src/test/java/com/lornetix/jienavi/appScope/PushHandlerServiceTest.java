/*
 * Builds a PushHandlerService with Robolectric and calls onMessageReceived and onNewToken directly
 * with RemoteMessage objects made in the test. The checks read what Robolectric records
 * (notifications, their PendingIntents and broadcasts) and what the local backend writes into
 * files in dataDir, waited for through awaitRecorded. The channel read in the set-up is the value
 * the receipt and the token registration must carry.
 */
package com.lornetix.jienavi.appScope;

import static app.start.MainLooperWaits.awaitRecorded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import app.env.MiaojieConfigsImpl;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.RemoteMessage;
import com.qihoo.qihooloannavigation.activity.MiaojieEntryActivity;
import com.qihoo.qihooloannavigation.appScope.di.AppInjectHelper;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPendingIntent;

/** The push service, as the messaging library drives it. */
@RunWith(RobolectricTestRunner.class)
public class PushHandlerServiceTest {
    private Application app;
    private PushHandlerService service;
    private String channel;

    @Before
    public void startService() {
        app = RuntimeEnvironment.getApplication();
        // create() runs only onCreate, which is enough because the tests call the handler methods
        // themselves.
        service = Robolectric.buildService(PushHandlerService.class).create().get();
        // Read from the app's own component, so the expected channel follows whatever the build
        // configures instead of a fixed string.
        channel = ((MiaojieConfigsImpl) AppInjectHelper.Companion.getInstance(app).getAppComponent()
                .envManager().getMiaojieConfigs()).getChannel();
    }

    /**
     * extra holds key-value pairs in turn, so ("jk_push_type", "1") adds jk_push_type=1. An odd
     * count throws ArrayIndexOutOfBoundsException at the last key.
     */
    private static RemoteMessage push(String pushId, String page, String... extra) {
        RemoteMessage.Builder builder = new RemoteMessage.Builder("sender@fcm")
                .addData("title", "Hello " + pushId).addData("body", "Body " + pushId)
                .addData("jump_page", page).addData("push_id", pushId);
        for (int i = 0; i < extra.length; i += 2) {
            builder.addData(extra[i], extra[i + 1]);
        }
        return builder.build();
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static Intent openedBy(Notification notification) {
        // getSavedIntent returns the Intent the PendingIntent was made from, which is what a tap
        // would start.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void pushShowsNotificationReportsReceiptLogsAndTellsTheBanner() throws Exception {
        // jk_push_type is set because, as the second test shows, a push without it shows nothing.
        service.onMessageReceived(push("p1", "/views/loan/detail.html", "jk_push_type", "1"));

        List<Notification> shown = notifications();
        assertEquals(1, shown.size());
        Intent open = openedBy(shown.get(0));
        assertEquals(MiaojieEntryActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("/views/loan/detail.html", open.getStringExtra("jump_page"));
        assertEquals("p1", open.getStringExtra("push_id"));
        assertEquals("Hello p1", open.getStringExtra("title"));
        assertEquals("Body p1", open.getStringExtra("body"));

        // the in-app broadcast the web page's banner listens for
        Intent arrived = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "com.qihoo.miaojie.push.arrived".equals(i.getAction())).findFirst().get();
        assertEquals("/views/loan/detail.html", arrived.getStringExtra("com.qihoo.miaojie_push_param_key_url"));
        assertEquals("Body p1", arrived.getStringExtra("com.qihoo.miaojie_push_param_key_description"));

        // the receipt carries the channel (not the app version) and the push id
        String receipt = awaitRecorded("firebase_onPushEvent.log", "\"push_id\":\"p1\"");
        assertTrue(receipt, receipt.contains("\"event\":\"received\""));
        assertTrue(receipt, receipt.contains("\"app_channel\":\"" + channel + "\""));
        String log = awaitRecorded("s.gif.log", "push_received");
        assertTrue(log, log.contains("p1"));
    }

    @Test
    public void uninstallPingsAndPushesWithoutTypeShowNothing() {
        // The first case is an uninstall-tracking ping, even with a push type. The second is an
        // ordinary push without jk_push_type. Neither may leave a notification or a broadcast.
        service.onMessageReceived(push("p2", "/a.html", "af-uinstall-tracking", "x", "jk_push_type", "1"));
        service.onMessageReceived(push("p3", "/a.html"));

        assertTrue(notifications().isEmpty());
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }

    @Test
    public void eachNotificationOpensItsOwnPage() {
        service.onMessageReceived(push("p4", "/views/first.html", "jk_push_type", "1"));
        // SystemClock.sleep advances Robolectric's clock, so the two pushes are handled at
        // different times. The distinct request codes checked below show the two PendingIntents
        // stay separate, each with its own page.
        SystemClock.sleep(5);
        service.onMessageReceived(push("p5", "/views/second.html", "jk_push_type", "1"));

        List<Notification> shown = notifications();
        assertEquals(2, shown.size());
        List<String> pages = shown.stream().map(n -> openedBy(n).getStringExtra("jump_page")).collect(Collectors.toList());
        assertTrue(pages.toString(), pages.contains("/views/first.html") && pages.contains("/views/second.html"));
        ShadowPendingIntent first = shadowOf(shown.get(0).contentIntent);
        ShadowPendingIntent second = shadowOf(shown.get(1).contentIntent);
        assertNotEquals(first.getRequestCode(), second.getRequestCode());
    }

    @Test
    public void newTokenGoesToAppsFlyerAndRegisterFcm() throws Exception {
        // The token must reach both AppsFlyer's uninstall tracking and the backend's registerFcm
        // call. The backend call is awaited because it arrives later.
        service.onNewToken("token-42");

        assertEquals("token-42", AppsFlyerLib.getInstance().uninstallToken);
        String registered = awaitRecorded("firebase_registerFcm.log", "token-42");
        assertTrue(registered, registered.contains("\"fcm_token\":\"token-42\""));
        assertTrue(registered, registered.contains("\"app_channel\":\"" + channel + "\""));
        assertTrue(registered, registered.contains("\"app_pkg\":\"" + app.getPackageName() + "\""));
    }
}
