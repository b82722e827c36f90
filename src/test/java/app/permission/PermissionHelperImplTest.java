/*
 * Checks the permission helper from the graph together with its TCPermissionsRequestActivity.
 * ensurePermissionsAndDo reports to a ResultCallback, recorded here by Answers. When a permission
 * is missing, the helper starts the screen; openedScreen builds it from the started intent, and
 * answer plays the user's reply to the system dialog. A denial shows an AlertDialog whose negative
 * button reports failure. Requests run one at a time, and the second one starts shortly after the
 * first is answered.
 */
package app.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.json.ResultCallback;

import com.qihoo.qihooloannavigation.appScope.di.AppInjectHelper;
import com.qihoo.qihooloannavigation.permissions.IPermissionHelper;
import com.qihoo.qihooloannavigation.permissions.TCPermissionsRequestActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Asking for runtime permissions through the app's permission helper and its screen. */
@RunWith(RobolectricTestRunner.class)
public class PermissionHelperImplTest {
    private static final String CAMERA = Manifest.permission.CAMERA;
    private static final String LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;

    private Application app;
    private IPermissionHelper helper;

    /** Records what a caller's callback hears. */
    private static final class Answers implements ResultCallback<List<String>> {
        /**
         * Each answer is stored as "success" or "failure" followed by the list, in the order
         * heard, so a test can also tell whether a callback ran twice.
         */
        final List<String> events = new ArrayList<>();

        @Override public void onSuccess(List<String> permissions) { events.add("success " + permissions); }

        @Override public void onFailure(List<String> permissions) { events.add("failure " + permissions); }
    }

    @Before
    public void helperOfTheGraph() {
        app = RuntimeEnvironment.getApplication();
        helper = AppInjectHelper.Companion.getInstance(app).getAppComponent().permissionHelper();
        shadowOf(Looper.getMainLooper()).idle(); // it listens for the screen's results from the next looper turn
    }

    /** The permission screen the helper asked for, started as the system would; null when none. */
    private TCPermissionsRequestActivity openedScreen() {
        Intent intent;
        do { // the system's own permission dialogs are started too: pass over them
            intent = shadowOf(app).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        if (intent == null) {
            return null;
        }
        // Any explicit intent the helper starts must be the permission screen.
        assertEquals(TCPermissionsRequestActivity.class.getName(), intent.getComponent().getClassName());
        // The screen is built with the started intent, as Android would, so it sees the
        // permissions it was asked for.
        return Robolectric.buildActivity(TCPermissionsRequestActivity.class, intent).setup().get();
    }

    /** The user answers the system's permission dialog. */
    private static void answer(TCPermissionsRequestActivity screen, String permission, int result) {
        // The screen must have asked for exactly this one permission.
        assertArrayEquals(new String[] {permission}, shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        if (result == PackageManager.PERMISSION_GRANTED) {
            // The grant is made before the result arrives, so any check the screen makes
            // afterwards sees the permission as held.
            shadowOf(screen.getApplication()).grantPermissions(permission);
        }
        // The request code is taken from the screen's own last request, so the screen accepts the
        // result as its own.
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode,
                new String[] {permission}, new int[] {result});
        // Runs the callbacks and dialogs the screen posts after the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void grantedPermissionsSucceedWithoutTheScreen() {
        shadowOf(app).grantPermissions(CAMERA);
        Answers answers = new Answers();

        // This overload takes no guide flag; with CAMERA already granted, it reports success
        // without a screen.
        helper.ensurePermissionsAndDo(answers, CAMERA);
        // without the guide, a missing permission fails at once, with no screen either
        helper.ensurePermissionsAndDo(false, answers, CAMERA, LOCATION);
        shadowOf(Looper.getMainLooper()).idle();

        // The failure names only LOCATION, the missing permission; the granted CAMERA is left out.
        assertEquals(List.of("success [" + CAMERA + "]", "failure [" + LOCATION + "]"), answers.events);
        // Neither call opened a screen.
        assertNull(openedScreen());
    }

    @Test
    public void missingPermissionOpensTheScreenAndAGrantSucceeds() {
        Answers answers = new Answers();

        helper.ensurePermissionsAndDo(answers, CAMERA);
        TCPermissionsRequestActivity screen = openedScreen();
        assertNotNull(screen);
        // Nothing is reported until the user answers.
        assertTrue(answers.events.isEmpty());

        answer(screen, CAMERA, PackageManager.PERMISSION_GRANTED);
        assertEquals(List.of("success [" + CAMERA + "]"), answers.events);
        // The screen closes itself once it has reported the result.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void denialShowsTheDialogNamingThePermissionAndCancelFails() {
        Answers answers = new Answers();

        helper.ensurePermissionsAndDo(answers, CAMERA);
        TCPermissionsRequestActivity screen = openedScreen();
        answer(screen, CAMERA, PackageManager.PERMISSION_DENIED);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // The dialog names the denied permission by its readable name.
        assertTrue(message, message.contains(" to use your Camera."));
        // A denial alone does not report failure; the user's choice in the dialog does.
        assertTrue(answers.events.isEmpty());

        // The negative button is cancel, and only then is failure reported.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("failure [" + CAMERA + "]"), answers.events);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void interruptedRequestCountsAsDenied() {
        helper.ensurePermissionsAndDo(new Answers(), CAMERA);
        TCPermissionsRequestActivity screen = openedScreen();

        // Empty arrays are what an interrupted request delivers.
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode, new String[0], new int[0]);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The request counts as denied, so the dialog is shown and the screen stays open for the
        // user's choice.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void twoRequestsInARowBothGetAnswers() {
        Answers first = new Answers();
        Answers second = new Answers();

        helper.ensurePermissionsAndDo(first, CAMERA);
        helper.ensurePermissionsAndDo(second, LOCATION);
        TCPermissionsRequestActivity cameraScreen = openedScreen();
        assertNull(openedScreen()); // one request at a time

        answer(cameraScreen, CAMERA, PackageManager.PERMISSION_GRANTED);
        // The first request's answer comes before the second screen exists.
        assertEquals(List.of("success [" + CAMERA + "]"), first.events);

        // the queued request starts shortly after
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        TCPermissionsRequestActivity locationScreen = openedScreen();
        assertNotNull(locationScreen);
        answer(locationScreen, LOCATION, PackageManager.PERMISSION_DENIED);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("failure [" + LOCATION + "]"), second.events);
        // The first callback was not called again when the second request finished.
        assertEquals(List.of("success [" + CAMERA + "]"), first.events); // answered once
    }
}
