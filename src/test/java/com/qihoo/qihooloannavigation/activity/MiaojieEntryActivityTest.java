/*
 * Runs MiaojieEntryActivity both as a launcher start and as a tap on a push notification, and
 * checks what it starts. A launcher start brings up the startup service and the home screen. A
 * push tap also opens a web container on the push's page, and the local backend records the click.
 */
package com.qihoo.qihooloannavigation.activity;

import static app.start.MainLooperWaits.awaitRecorded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.start.BackendApplication;

import app.start.BackendApplication;

import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity;
import com.qihoo.qihooloannavigation.activity.webContainer.MiaojieWebContainerActivity;
import com.qihoo.qihooloannavigation.service.MiaojieAppStartupIntentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MiaojieEntryActivityTest {

    @Test
    public void theLauncherStartsTheStartupTasksAndOpensTheHomeScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // The intent comes from the package manager, so this also checks that the manifest makes
        // MiaojieEntryActivity the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MiaojieEntryActivity.class.getName(), launch.getComponent().getClassName());

        MiaojieEntryActivity activity = Robolectric.buildActivity(MiaojieEntryActivity.class, launch).setup().get();

        // Robolectric keeps started services and started activities in separate queues, so each
        // getNext call takes from its own.
        assertEquals(MiaojieAppStartupIntentService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(MiaojieWebNaviHomeActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The entry activity closes itself after handing off.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLaunchFromAPushReportsTheClickAndOpensItsJumpPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A full backend URL as jump_page; the test checks that it reaches KEY_URL unchanged.
        String page = BackendApplication.server.baseUrl() + "files/offer.html";
        // The extras are the ones PushHandlerService puts on its notification intent: title, body,
        // jump_page and push_id.
        Intent push = new Intent(app, MiaojieEntryActivity.class)
                .putExtra("title", "New offer").putExtra("body", "Have a look")
                .putExtra("jump_page", page).putExtra("push_id", "p-42");

        MiaojieEntryActivity activity = Robolectric.buildActivity(MiaojieEntryActivity.class, push).setup().get();

        // the last started comes first: the push's page above the home screen
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MiaojieWebContainerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(page, opened.getStringExtra(MiaojieWebContainerActivity.KEY_URL));
        assertEquals(MiaojieWebNaviHomeActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Both reports reach the server's files only later, so they are awaited rather than read
        // at once.
        String event = awaitRecorded("firebase_onPushEvent.log", "p-42");
        assertTrue(event, event.contains("\"event\":\"click\""));
        String log = awaitRecorded("s.gif.log", "push_click");
        assertTrue(log, log.contains("\"eventId\":\"push_click\"") && log.contains("p-42"));
    }
}
