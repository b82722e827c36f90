/*
 * Exercises the debug screens DebugSettingActivity, NativeTestActivity and LocationTestActivity by
 * tapping their views and reading back texts, toasts, files and component state. Asynchronous work
 * is awaited with waitFor, which idles the main looper and polls until a check returns a value
 * other than null. The location test swaps the app component's location client for one with a
 * fixed point and installs the AnsweringGeocoder shadow, so FetchAddressIntentService resolves an
 * address without a device.
 */
package com.qihoo.qihooloannavigation.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.di.factory.AppComponentImpl;
import app.env.MiaojieConfigsImpl;
import app.res.ViewIds;
import app.util.LogFileLister;
import app.util.Logger;
import app.util.upgrade.H5ResManagerImpl;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity;
import com.qihoo.qihooloannavigation.appScope.di.AppInjectHelper;
import com.qihoo.qihooloannavigation.service.FetchAddressIntentService;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DebugScreensTest {

    @Test
    public void switchingToTheDelegateHostChangesTheBaseUrlAndShowsIt() {
        DebugSettingActivity activity = Robolectric.buildActivity(DebugSettingActivity.class).setup().get();
        RadioGroup env = activity.findViewById(ViewIds.rg_env);
        click(activity, ViewIds.rb_env_release);
        // Release is checked first so the radio group has a known current env to fall back to.
        assertEquals("https://mapi.service.example/", text(activity, ViewIds.tv_base_url));

        // without a target host the delegate choice is refused and the group shows the current env again
        click(activity, ViewIds.rb_env_delegate);
        assertEquals("Delegate Null", ShadowToast.getTextOfLatestToast());
        assertEquals(ViewIds.rb_env_release, env.getCheckedRadioButtonId());
        assertEquals("https://mapi.service.example/", text(activity, ViewIds.tv_base_url));

        ((EditText) activity.findViewById(ViewIds.et_front_request_delegate_target)).setText(" 10.0.2.2:8080 ");
        click(activity, ViewIds.tv_front_request_delegate_target_url);
        assertTrue(text(activity, ViewIds.tv_delegate_desc).endsWith("10.0.2.2:8080"));
        assertEquals("http://10.0.2.2:8080/a", activity.debugHelper.getFrontDelegateUrl("http://demo.test.example/xdmapi/a"));

        click(activity, ViewIds.rb_env_delegate);
        assertEquals("http://10.0.2.2:8080/", text(activity, ViewIds.tv_base_url));
        // The new base URL reaches the env manager's config as well, not only the text view.
        assertEquals("http://10.0.2.2:8080/", ((MiaojieConfigsImpl) activity.envManager.getMiaojieConfigs()).envConfig.baseUrl);
    }

    @Test
    public void theLogRuleWritesALogFile() throws Exception {
        DebugSettingActivity activity = Robolectric.buildActivity(DebugSettingActivity.class).setup().get();
        // The log directory sits under the activity's external cache, or under the internal cache
        // when there is none.
        File dir = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir(), "LogDir/Logs");

        // rb_log_save turns file logging on; the info call that follows is the entry expected in
        // the file.
        click(activity, ViewIds.rb_log_save);
        Logger.INSTANCE.info("t17", "hello log file");
        // the new file first gets its key line (written on its own thread), then abandoning flushes the buffer
        File log = waitFor(() -> {
            List<File> files = LogFileLister.listLogFiles(dir.getPath() + "/", "log");
            // Waits for exactly one log file with some content in it, meaning the key line has
            // been written.
            return files.size() == 1 && files.get(0).length() > 0 ? files.get(0) : null;
        });
        click(activity, ViewIds.rb_log_abandon);
        // line 1 is the key line; each entry follows on its own line, encrypted with the file's key
        List<String> lines = waitFor(() -> {
            String read = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
            // Requires a trailing newline plus the key line and at least one entry, so a
            // half-written file is read again.
            return read.endsWith("\n") && read.split("\n").length >= 2 ? Arrays.asList(read.split("\n")) : null;
        });

        // the file's key is the logger's own random one (its header carries it RSA-encrypted), not one
        // derived from the file's path, day and name
        String day = log.getName().substring("log_".length(), "log_".length() + 8);
        // aesKey is a private static field, so reflection reads it from the class with get(null).
        Field keyField = Logger.class.getDeclaredField("aesKey");
        keyField.setAccessible(true);
        String key = (String) keyField.get(null);
        assertEquals(32, key.length());
        assertNotEquals(Logger.INSTANCE.md5Hex(log, day), key);
        // Each entry line is Base64 without wrapping over AES/ECB with PKCS5 padding, keyed by the
        // 32-character key used as raw bytes, so the entries decrypt one line at a time.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5PADDING");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"));
        StringBuilder entries = new StringBuilder();
        for (String line : lines.subList(1, lines.size())) {
            entries.append(new String(cipher.doFinal(Base64.decode(line, Base64.NO_WRAP)), StandardCharsets.UTF_8));
        }
        assertTrue(entries.toString(), entries.toString().contains("log_i_t17  hello log file"));
        // Abandoning also turns file logging off.
        assertEquals(false, Logger.INSTANCE.getFileLogEnabled());
    }

    @Test
    public void loadingALocalZipInstallsItAndReloads() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Read permission lets the debug screen open the picked zip.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        DebugSettingActivity activity = Robolectric.buildActivity(DebugSettingActivity.class).setup().get();
        File zip = new File(app.getCacheDir(), "h5.zip");
        // The zip holds a single page, so finding that page under the package root shows the zip
        // was installed.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("views/index/t17.html"));
            out.write("<p>local</p>".getBytes(StandardCharsets.UTF_8));
        }

        activity.findViewById(ViewIds.tv_press_to_load_h5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tap starts a chooser for a result; the zip's file URI is returned as the result's
        // data.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(zip)));

        // Polls the started activities until the home screen appears, skipping any other intents;
        // idling lets the install finish.
        waitFor(() -> {
            Intent started = shadowOf(app).getNextStartedActivity();
            return started != null && started.getComponent() != null
                    && MiaojieWebNaviHomeActivity.class.getName().equals(started.getComponent().getClassName()) ? started : null;
        });
        assertTrue(activity.isFinishing());
        File page = new File(((H5ResManagerImpl) activity.h5ResManager).getRootDir(), "views/index/t17.html");
        assertEquals("<p>local</p>", new String(Files.readAllBytes(page.toPath()), StandardCharsets.UTF_8));
        // Only the toast's fixed prefix is checked, not the version that follows it.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("h5资源已更新为version: "));
    }

    @Test
    public void aNativeTestItemRunsItsAction() throws Exception {
        NativeTestActivity activity = Robolectric.buildActivity(NativeTestActivity.class).setup().get();
        ListView list = activity.findViewById(ViewIds.lv_test);
        int position = -1;
        // Finds the item by its title; the last match wins, and position stays -1 when nothing
        // matches.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if ("request splash info".equals(((TestItem) list.getAdapter().getItem(i)).getTitle())) {
                position = i;
            }
        }

        // A null view is passed, so the item click is handled from the position and id alone.
        list.performItemClick(null, position, position);

        String toast = waitFor(() -> {
            String text = ShadowToast.getTextOfLatestToast();
            return text != null && text.contains("splash.png") ? text : null;
        });
        // The toast lists four splash-info values, one per line, taken from the local backend.
        assertEquals("1\nhttp://127.0.0.1:8080/files/splash.png\nhttp://127.0.0.1:8080/files/ad.html\n1", toast);
    }

    @Test
    @Config(shadows = DebugScreensTest.AnsweringGeocoder.class)
    public void theLocationTestShowsTheAddressFromTheGeocoder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location("test");
        here.setLatitude(31.25);
        here.setLongitude(121.5);
        // Only getLastLocation is overridden; it returns an already completed task carrying the
        // fixed point.
        FusedLocationProviderClient client = new FusedLocationProviderClient(app) {
            @Override
            public Task<Location> getLastLocation() {
                return Tasks.forResult(here);
            }
        };
        ((AppComponentImpl) AppInjectHelper.Companion.getInstance(app).getAppComponent()).locationProviderClientProvider = () -> client;
        LocationTestActivity activity = Robolectric.buildActivity(LocationTestActivity.class).setup().get();

        activity.findViewById(ViewIds.tv_get_location).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The activity reports that it is still fetching until the address service has run.
        assertTrue(activity.getFetching());
        // The click starts FetchAddressIntentService, and the test runs that intent itself, since
        // Robolectric only records started services.
        Intent fetch = shadowOf(app).getNextStartedService();
        assertNotNull(fetch);
        Robolectric.buildIntentService(FetchAddressIntentService.class, fetch).create().handleIntent();
        shadowOf(Looper.getMainLooper()).idle();

        String result = text(activity, ViewIds.tv_result);
        // The result shows each field as name : value; latitude 31.25 and longitude 121.5 come
        // from the fixed location, and the locality comes from AnsweringGeocoder.
        assertTrue(result, result.contains("latitude : 31.25\n") && result.contains("longitude : 121.5\n"));
        assertTrue(result, result.contains("locality : Testville\n"));
        assertEquals(false, activity.getFetching());
    }

    /** The platform geocoder of the test device: one address at the asked point. */
    @Implements(Geocoder.class)
    public static class AnsweringGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Echoes the asked point and ignores maxResults, so it always returns one address.
            Address address = new Address(Locale.US);
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            address.setLocality("Testville");
            return Collections.singletonList(address);
        }
    }

    /** Taps the view as a user does. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Polls up to 10 s (idling the main looper) until the check gives a value. */
    private static <T> T waitFor(Callable<T> check) throws Exception {
        // 100 rounds with a 100 ms sleep give the 10 s limit; a null from the check means not yet.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = check.call();
            if (value != null) {
                return value;
            }
            Thread.sleep(100);
        }
        // Fails the test instead of returning null after the last round.
        throw new AssertionError("timed out");
    }
}
