/*
 * Checks LorneTixApplication as BackendApplication starts it. The component's server-reporting
 * Timber tree is planted, AppsFlyer gets its key and tracks, and the activity stack follows an
 * activity through its lifecycle. Logs sent through Timber arrive in the local backend's s.gif
 * log.
 */
package com.lornetix.jienavi.appScope;

import static app.start.MainLooperWaits.awaitRecorded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.env.ActivityStack;
import app.logging.ServerLogTree;

import com.appsflyer.AppsFlyerLib;
import com.qihoo.qihooloannavigation.activity.MiaojieEntryActivity;
import com.qihoo.qihooloannavigation.appScope.di.AppInjectHelper;
import com.qihoo.qihooloannavigation.appScope.di.MiaojieAppComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class LorneTixApplicationTest {

    @Test
    public void onCreateRunsToItsEndWithTheRealComponent() {
        LorneTixApplication app = (LorneTixApplication) RuntimeEnvironment.getApplication();
        MiaojieAppComponent component = AppInjectHelper.Companion.getInstance(app).getAppComponent();

        // the release build plants the server-reporting tree of the component
        assertTrue(Timber.forest().contains(component.serverReportingTree()));
        // The cast throws if the planted tree is not a ServerLogTree. A non-null serverLogger
        // shows the tree was given its logger.
        assertNotNull(((ServerLogTree) component.serverReportingTree()).serverLogger);
        // AppsFlyer got the key from the manifest's meta-data and tracks
        assertEquals("jienavi-appsflyer-key", AppsFlyerLib.getInstance().devKey);
        assertTrue(AppsFlyerLib.getInstance().tracking);
        assertNotNull(app.provideHostMethodHolder());

        // the ActivityTracker keeps the activity stack as activities come and go
        ActivityStack stack = component.activityManager();
        ActivityController<MiaojieEntryActivity> controller = Robolectric.buildActivity(MiaojieEntryActivity.class).setup();
        Activity activity = controller.get();
        // The newest activity is expected last in the list, so the stack appends on create.
        assertSame(activity, stack.activities.get(stack.activities.size() - 1));
        // Runs the remaining lifecycle steps in order, after which the same instance must be gone
        // from the stack.
        controller.pause().stop().destroy();
        assertFalse(stack.activities.contains(activity));
    }

    @Test
    public void infoAndErrorLoggedThroughTimberReachTheBackendAsSGif() throws Exception {
        Timber.i("started fine");
        Timber.e("boom");

        String sGif = "s.gif.log";
        // Each awaitRecorded gets its own 10 s. The second one returns the whole file as read at
        // that moment, and the asserts search that text for both events.
        awaitRecorded(sGif, "native_info");
        String log = awaitRecorded(sGif, "native_error");
        assertTrue(log, log.contains("\"eventId\":\"native_error\""));
        assertTrue(log, log.contains("\"error\":\"boom\""));
        assertTrue(log, log.contains("\"eventId\":\"native_info\""));
        assertTrue(log, log.contains("started fine"));
        // the common params go with every event
        assertTrue(log, log.contains("\"app_pkg\":\"" + RuntimeEnvironment.getApplication().getPackageName() + "\""));
    }
}
