/*
 * Drives the home screen's APK upgrade offer under Robolectric. Each test writes an APK named for
 * a version into BackendApplication's data folder and launches MiaojieWebNaviHomeActivity. Most
 * tests then wait for the upgrade dialog, press one of its buttons, and check the install intent,
 * the cached file and the progress texts. setUp clears state that outlives a test, namely a
 * pending event 1001 on the static TcEventBus and FileProvider's static root cache. closeHome
 * undoes the io scheduler hook and destroys the activity. The two "no dialog" tests run io work on
 * the calling thread, so they can prove the upgrade check has finished.
 */
package app.cache.h5;

import static app.start.MainLooperWaits.awaitStartedActivity;
import static app.start.MainLooperWaits.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.FileProvider;

import app.R;
import app.start.BackendApplication;
import app.util.TcEventBus;
import app.util.TrackingEvent;

import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity;
import com.qihoo.qihooloannavigation.debug.DebugSettingActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Issues 14 and 20: the APK upgrade the home screen offers once its page shows, against the backend
 * stand-in, while the debug screen's update switch is on.
 */
@RunWith(RobolectricTestRunner.class)
public class ApkUpgradeHelperImplTest {
    /**
     * The version put into the offered file's name; an APK named 0.9.0 is treated as older than
     * the app and brings no dialog.
     */
    private static final String VERSION = "9.1.0";
    /**
     * The MIME type an install intent must carry for the system installer to open the file as a
     * package.
     */
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    private Application app;
    /**
     * Kept so closeHome can take down whichever activity a test launched.
     */
    private ActivityController<MiaojieWebNaviHomeActivity> controller;
    private MiaojieWebNaviHomeActivity home;
    /**
     * The APK body the backend serves; the download test compares the saved file with it byte for
     * byte.
     */
    private byte[] offered;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // getValue gives the last event published on subject 1001, which may be left over from
        // another test in the same JVM, such as the attribution test.
        TrackingEvent earlier = TcEventBus.INSTANCE.subjectFor(1001).getValue(); // the bus is static
        if (earlier != null) {
            // Handing the leftover event to onEventHandled before the home screen starts means
            // this test begins with that event already marked as handled.
            TcEventBus.INSTANCE.onEventHandled(earlier);
        }
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true); // installs from this app are allowed
        // FileProvider keeps each authority's roots in a static map; this test's app has other folders
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is private and static, so it is opened by reflection and read with a null
        // instance.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // 300 KiB of bytes; the download test expects this size to produce more than two progress
        // texts.
        offered = new byte[300 * 1024];
        // Seed 1 gives the same bytes on every run, so a failure can be repeated.
        new Random(1).nextBytes(offered);
    }

    @After
    public void closeHome() {
        // Removes the trampoline io handler that launchHomeUntilRendered may have set, so later
        // tests get real io threads again.
        RxJavaPlugins.reset();
        // Null when a test failed before launching the home screen.
        if (controller != null) {
            // Runs the rest of the lifecycle, so the activity and its dialogs do not carry over
            // into the next test.
            controller.pause().stop().destroy();
        }
    }

    private void offerApk() throws Exception {
        // For example, this writes jienavi_9.1.0.apk into the data folder, where the backend finds
        // the version it offers.
        Files.write(new File(BackendApplication.dataDir, "jienavi_" + VERSION + ".apk").toPath(), offered);
    }

    /** Launches the home screen and waits (splash, home page, upgrade check) for the upgrade dialog. */
    private Dialog launchHomeUntilUpgradeDialog() throws Exception {
        // setup runs create, start and resume, which starts the splash, home page and upgrade
        // check chain.
        controller = Robolectric.buildActivity(MiaojieWebNaviHomeActivity.class).setup();
        home = controller.get();
        // Polls until a dialog exists and is showing; the dialog is shown only after the page and
        // the check have completed.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private ApkUpgradeHelperImpl helper() {
        // The cast gives access to getApkCachePath, which the tests use to locate the cached APK.
        return (ApkUpgradeHelperImpl) home.getApkDownloadHelper();
    }

    private void assertInstallIntentFor(Intent intent, File apk) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(APK_TYPE, intent.getType());
        // The data URI must be the one FileProvider builds for this authority and file; a plain
        // file URI would fail this check.
        assertEquals(FileProvider.getUriForFile(app, "com.lornetix.jienavi.fileprovider", apk), intent.getData());
        // The read grant bit must be set, or the installer could not open the content URI.
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void updateDownloadsTheOfferedApkWithRisingPercentagesAndInstallsIt() throws Exception {
        offerApk();
        Dialog dialog = launchHomeUntilUpgradeDialog();
        assertEquals("A newer version is ready.", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());

        List<Integer> percentages = new ArrayList<>();
        // The progress dialog's text view exists before the download starts, so the watcher is
        // attached before any progress is written to it.
        TextView progress = home.getApkDownloadProgressDialogHelper().getRootView().findViewById(R.id.tv_progress);
        Pattern number = Pattern.compile("(\\d+)");
        progress.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            public void afterTextChanged(Editable s) {
                // The first run of digits in each new text is taken as the percentage; for
                // example, "37%" records 37.
                Matcher matcher = number.matcher(s);
                if (matcher.find()) {
                    percentages.add(Integer.parseInt(matcher.group(1)));
                }
            }
        });
        // The right button accepts the update and starts the download.
        dialog.findViewById(R.id.tv_btn_right).performClick();
        // The offer dialog closes at once, before the download ends.
        assertFalse(dialog.isShowing());

        // Blocks until the download has finished and the install activity has been started.
        Intent started = awaitStartedActivity(app);
        File apk = new File(helper().getApkCachePath());
        assertArrayEquals(offered, Files.readAllBytes(apk.toPath()));
        assertInstallIntentFor(started, apk);
        // More than two values shows that progress was reported during the download, not only at
        // its start and end.
        assertTrue(percentages.toString(), percentages.size() > 2);
        // Each value must be at least the one before it; repeated percentages are allowed.
        for (int i = 1; i < percentages.size(); i++) {
            assertTrue(percentages.toString(), percentages.get(i) >= percentages.get(i - 1));
        }
        // The last text written must show 100.
        assertEquals(100, (int) percentages.get(percentages.size() - 1));
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the progress dialog is gone
    }

    @Test
    public void aCachedApkOfTheOfferedVersionInstallsWithoutDownload() throws Exception {
        offerApk();
        Dialog dialog = launchHomeUntilUpgradeDialog();
        File cached = new File(helper().getApkCachePath());
        // The cache folder may not exist yet, because nothing has been downloaded in this test.
        cached.getParentFile().mkdirs();
        // Three marker bytes; if the helper downloaded the APK again, they would be overwritten by
        // the offered bytes.
        Files.write(cached.toPath(), new byte[]{1, 2, 3});
        // Registers package info for the cached path, so the package manager reports the file as
        // this app's package at VERSION, matching the offer.
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.versionName = VERSION;
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(cached.getPath(), archive);

        dialog.findViewById(R.id.tv_btn_right).performClick();
        // Runs the work the click posted, including the install start.
        shadowOf(Looper.getMainLooper()).idle();

        // The install intent points at the existing cached file.
        assertInstallIntentFor(shadowOf(app).getNextStartedActivity(), cached);
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(cached.toPath())); // not downloaded again
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void skipClosesTheDialogAndInstallsNothing() throws Exception {
        offerApk();
        Dialog dialog = launchHomeUntilUpgradeDialog();
        // The left button skips the offer.
        dialog.findViewById(R.id.tv_btn_left).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
        // Skipping leaves no APK in the cache path.
        assertFalse(new File(helper().getApkCachePath()).exists());
    }

    /** Launches the home screen with io work run at once, and idles it until its page shows. */
    private void launchHomeUntilRendered() throws Exception {
        // io work runs at once on the thread that subscribes, so a check started on the main looper
        // has been answered when the looper has run that step
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Launching under the trampoline hook means the upgrade check's io step runs synchronously
        // once the main looper reaches it.
        controller = Robolectric.buildActivity(MiaojieWebNaviHomeActivity.class).setup();
        home = controller.get();
        // Waits until the page has rendered and the local H5 resources are ready, which are the
        // two signals the check waits for.
        waitFor(() -> home.renderFinishSubject.hasValue() && home.localH5ResReadySubject.hasValue());
        // Runs the main looper tasks queued behind those two signals, so the check has either
        // shown its dialog or finished without one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anApkOlderThanTheAppShowsNoDialog() throws Exception {
        // The name carries version 0.9.0, below the app's own version, so the check finds nothing
        // newer.
        Files.write(new File(BackendApplication.dataDir, "jienavi_0.9.0.apk").toPath(), offered);
        launchHomeUntilRendered();
        assertTrue(home.renderFinishDisposable.isDisposed()); // the check has run
        // With the check finished, a missing dialog means none was ever shown.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withTheDebugScreensUpdateSwitchOffTheHomeChecksNoApk() throws Exception {
        offerApk();
        // The debug screen is built on its own, before the home screen, so the switch's new state
        // is what the home screen reads when it launches.
        SwitchCompat autoUpgrade = Robolectric.buildActivity(DebugSettingActivity.class).setup().get()
                .findViewById(R.id.sw_check_apk_upgrade);
        // The click turns the switch off; the next assertion also shows it was on by default.
        autoUpgrade.performClick();
        assertFalse(autoUpgrade.isChecked());
        launchHomeUntilRendered();
        assertFalse(home.renderFinishDisposable.isDisposed()); // ApkDownloadRequestConsumer never ran
        assertNull(ShadowDialog.getLatestDialog());
    }
}
