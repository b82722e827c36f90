/*
 * Exercises the page bridge of a web container screen: device info, key/value native storage,
 * camera and gallery photos, big files kept in a cache folder and later posted by id, and location
 * lookup. Each test opens a screen on a backend page, calls the bridge object the WebView
 * registered, and answers any activity or service the call started. It then polls the script the
 * WebView evaluated to read the JSON reply the page's callback received. Permissions, secure
 * settings, external storage state and FileProvider roots are set beforehand because the bridge
 * reads them when called. Geocoder and the fused location client are replaced so that location has
 * a fixed answer.
 */
package com.qihoo.qihooloannavigation.webview.js;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import app.R;
import app.devinfo.FetchAddressInfoHelperImpl;
import app.start.BackendApplication;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.qihoo.qihooloannavigation.activity.webContainer.MiaojieWebContainerActivity;
import com.qihoo.qihooloannavigation.appScope.di.AppInjectHelper;
import com.qihoo.qihooloannavigation.appScope.di.MiaojieAppComponent;
import com.qihoo.qihooloannavigation.service.FetchAddressIntentService;
import com.qihoo.qihooloannavigation.service.MiaojieAppStartupIntentService;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The bridge's helpers (device info, native storage, photos, big files, location), called as a page calls them. */
@RunWith(RobolectricTestRunner.class)
public class MiaojieJsInterfaceImplTest {

    /** The device's geocoder, answering with the address the test sets. */
    @Implements(Geocoder.class)
    public static class GeocoderWithAddress {
        /**
         * Static so the test can set it before the screen exists; it starts empty and keeps
         * whatever the last test set.
         */
        static List<Address> addresses = Collections.emptyList();

        @Implementation
        protected static boolean isPresent() {
            // Reports a geocoder as present, whatever the emulated device has.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Ignores the coordinates and the limit and returns the test's list as it is.
            return addresses;
        }
    }

    /** Play services' location client as the device answers: its last location. */
    static class LastLocationClient extends FusedLocationProviderClient {
        final Location location;

        LastLocationClient(Context context, Location location) {
            super(context);
            this.location = location;
        }

        @Override
        public Task<Location> getLastLocation() {
            // Returns an already completed task, so listeners get the location at once.
            return Tasks.forResult(location);
        }
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void grant(String... permissions) {
        shadowOf(app()).grantPermissions(permissions);
    }

    private static Activity open() {
        Intent intent = new Intent(app(), MiaojieWebContainerActivity.class)
                .putExtra("url", BackendApplication.server.baseUrl() + "a.html");
        Activity activity = Robolectric.buildActivity(MiaojieWebContainerActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static WebView webView(Activity activity) {
        return activity.findViewById(R.id.webView);
    }

    private static MiaojieJsInterface bridge(Activity activity) {
        // The cast fails if the object registered under this name is not a MiaojieJsInterface.
        return (MiaojieJsInterface) shadowOf(webView(activity)).getJavascriptInterface("LoanNaviInterface");
    }

    /** Idles the main looper until the page's function was called, at most 10 s; returns its argument. */
    private static String awaitCall(Activity activity, String function) throws Exception {
        WebView webView = webView(activity);
        // Runs up to 200 rounds of a 50 ms sleep followed by idle, about 10 s. The argument
        // between the parentheses is read as one JSON string, so onSet("{\"flag\":...}") yields
        // the raw JSON text.
        for (int i = 0; i < 200; i++) {
            String js = shadowOf(webView).getLastEvaluatedJavascript();
            if (js != null && js.startsWith(function + "(")) {
                return (String) new JSONTokener(js.substring(function.length() + 1, js.length() - 1)).nextValue();
            }
            Thread.sleep(50);
            idle();
        }
        // On a timeout it fails with the last evaluated script, which shows which callback ran
        // instead.
        throw new AssertionError("no call of " + function + ", last: " + shadowOf(webView).getLastEvaluatedJavascript());
    }

    private static JSONObject awaitReply(Activity activity, String function) throws Exception {
        // Replies arrive as JSON object text with fields such as flag, msg and data.
        return new JSONObject(awaitCall(activity, function));
    }

    /**
     * Camera and storage granted; the public folders (DCIM) are on the external storage, as on a device.
     * FileProvider keeps its roots in a static cache across tests, whose folders differ: it is emptied.
     */
    private static void grantPhotos() {
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Points the public directories at the external storage root, so DCIM resolves under it.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /**
     * Answers the image chooser the bridge call opened as the camera does: the JPEG is written behind
     * the content:// URI the camera intent carries (no public DCIM: the imageCaptureCache root), no data.
     */
    private static void takeCameraPhoto(Activity activity) throws Exception {
        // The bridge starts a chooser for a result. Its EXTRA_INTENT is the picker, and its first
        // initial intent is the camera.
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        Intent pickers = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        Intent camera = (Intent) pickers.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        // The camera writes to the URI in EXTRA_OUTPUT, which must be a content URI rather than a
        // file path.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        try (OutputStream out = app().getContentResolver().openOutputStream(output)) {
            // A 40 by 30 black RGB image, encoded as JPEG, is written through the content resolver
            // to the location the URI maps to.
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", out);
        }
        // The result is OK with no data intent, as a camera gives, so the bridge has to read the
        // photo from the URI it handed out.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, null);
    }

    /** Answers the image chooser the bridge call opened with a picked JPEG. */
    private static void pickPhoto(Activity activity) throws Exception {
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(31202, chooser.requestCode);
        // nanoTime keeps apart the names of photos picked within one test.
        File photo = new File(app().getCacheDir(), "picked-" + System.nanoTime() + ".jpg");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // A gallery pick answers with a data intent whose URI is the picked file.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    @Test
    public void deviceInfoReturnsTheFormattedJson() throws Exception {
        grant(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
        // The bridge reads these values when called, so they are set before the screen opens.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        app().getSharedPreferences("advertising_id_stand_in", Context.MODE_PRIVATE).edit().putString("id", "gaid-1").commit();
        Activity activity = open();
        bridge(activity).getDeviceInfo("{\"callback\":\"onDevInfo\"}");
        JSONObject reply = awaitReply(activity, "onDevInfo");
        assertEquals("success", reply.getString("flag"));
        JSONObject data = reply.getJSONObject("data");
        assertEquals("gaid-1", data.getString("gaid"));
        assertEquals("a1b2c3d4", data.getString("android_id"));
        assertEquals(app().getPackageName(), data.getString("package_name"));
        // The MAC must be colon-separated uppercase hex pairs, such as "02:00:00:00:00:00", or
        // empty.
        assertTrue(data.getString("mac"), data.getString("mac").matches("([0-9A-F]{2}(:[0-9A-F]{2})*)?"));
        assertTrue(data.has("network_type") && data.has("screen_res") && data.has("is_root"));
    }

    @Test
    public void nativeStorageSetThenGetReturnsTheValue() throws Exception {
        Activity activity = open();
        MiaojieJsInterface bridge = bridge(activity);
        // The value holds an apostrophe, which checks that it survives quoting into the callback
        // script.
        bridge.setNativeStorage("{\"callback\":\"onSet\",\"data\":{\"key\":\"step\",\"value\":\"it's 2\"}}");
        assertEquals("success", awaitReply(activity, "onSet").getString("flag"));
        bridge.getNativeStorage("{\"callback\":\"onGet\",\"data\":{\"key\":\"step\"}}");
        assertEquals("it's 2", awaitReply(activity, "onGet").getJSONObject("data").getString("value"));

        bridge.removeNativeStorage("{\"callback\":\"onRemove\",\"data\":{\"key\":\"step\"}}");
        awaitReply(activity, "onRemove");
        bridge.getNativeStorage("{\"callback\":\"onGetAgain\",\"data\":{\"key\":\"step\"}}");
        // After removal the key reads back as an empty string value, not a missing field or a
        // failure.
        assertEquals("", awaitReply(activity, "onGetAgain").getJSONObject("data").getString("value"));
    }

    @Test
    public void cameraPhotoReturnsItsBase64AndFileIdAndIsPostedByItsId() throws Exception {
        Activity activity = openForCameraWithoutPublicDcim();
        bridge(activity).takePhoto("{\"callback\":\"onPhoto\"}");
        idle();
        takeCameraPhoto(activity);
        JSONObject reply = awaitReply(activity, "onPhoto");
        assertEquals(reply.toString(), "success", reply.getString("flag"));
        JSONObject data = reply.getJSONObject("data");
        String image = data.getString("image");
        // The image is base64 of the photo's bytes; decoding it must give a non-empty array.
        assertTrue(Base64.getDecoder().decode(image).length > 0);
        // fileId names the photo as a registered big file and is used below to post it without the
        // page sending it again.
        String fileId = data.getString("fileId");
        assertFalse(fileId.isEmpty());

        // The upload endpoint echoes form fields: the file as base64 under fileKey "photo", and
        // each entry of params.
        bridge(activity).postBigDataFile("{\"successCallback\":\"onPosted\",\"failCallback\":\"onPostFailed\",\"data\":{\"url\":\""
                + BackendApplication.server.baseUrl() + "upload\",\"fileId\":\"" + fileId
                + "\",\"fileKey\":\"photo\",\"params\":{\"kind\":\"id_card\"}}}");
        JSONObject posted = awaitReply(activity, "onPosted");
        // The posted file equals the base64 the page first got, so the stored bytes are the ones
        // sent.
        assertEquals(image, posted.getString("photo"));
        assertEquals("id_card", posted.getString("kind"));
    }

    @Test
    public void cameraPhotoAsABigFileWithoutPublicDcimIsReturned() throws Exception {
        Activity activity = openForCameraWithoutPublicDcim();
        // enableInstantData asks for the file content in the reply as well as its id.
        bridge(activity).generateBigDataFile("{\"callback\":\"onBigPhoto\",\"data\":{\"type\":\"photo\",\"enableInstantData\":true}}");
        idle();
        takeCameraPhoto(activity);
        JSONObject data = awaitReply(activity, "onBigPhoto").getJSONObject("data");
        assertTrue(Base64.getDecoder().decode(data.getString("fileContent")).length > 0);
    }

    private Activity openForCameraWithoutPublicDcim() {
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNKNOWN); // no public DCIM folder
        return open();
    }

    @Test
    public void expiredBigFileIsCleaned() throws Exception {
        grantPhotos();
        Activity activity = open();
        MiaojieJsInterface bridge = bridge(activity);
        // A lifeTimeMilli of 1 makes this file expire a millisecond after registration; the second
        // file is given no lifetime and is kept.
        bridge.generateBigDataFile("{\"callback\":\"onShortLived\",\"data\":{\"type\":\"photo\",\"enableInstantData\":true,\"lifeTimeMilli\":\"1\"}}");
        idle();
        pickPhoto(activity);
        JSONObject shortLived = awaitReply(activity, "onShortLived").getJSONObject("data");
        assertTrue(Base64.getDecoder().decode(shortLived.getString("fileContent")).length > 0);
        bridge.generateBigDataFile("{\"callback\":\"onKept\",\"data\":{\"type\":\"photo\"}}");
        idle();
        pickPhoto(activity);
        JSONObject kept = awaitReply(activity, "onKept").getJSONObject("data");
        // Without enableInstantData the reply carries no fileContent.
        assertFalse(kept.has("fileContent"));

        // the startup service cleans what has expired, and only that
        Robolectric.buildIntentService(MiaojieAppStartupIntentService.class,
                new Intent(app(), MiaojieAppStartupIntentService.class)).create().startCommand(0, 1);
        // Big files are stored in this folder under the app's files directory; after the service
        // runs, only the kept one should remain.
        File cache = new File(app().getFilesDir(), "h5ResourceHome/miaojie/bigFileCache");
        // Deletion may finish after startCommand returns, so the folder is polled for up to about
        // 10 s until it holds one file.
        for (int i = 0; i < 200 && cache.list().length > 1; i++) {
            Thread.sleep(50);
        }
        assertEquals(1, cache.list().length);
        String post = "{\"successCallback\":\"%s\",\"failCallback\":\"%s\",\"data\":{\"url\":\""
                + BackendApplication.server.baseUrl() + "upload\",\"fileId\":\"%s\"}}";
        bridge.postBigDataFile(String.format(post, "onExpiredPosted", "onExpiredFailed", shortLived.getString("fileId")));
        // Posting an expired id ends in the fail callback with an empty string argument.
        assertEquals("", awaitCall(activity, "onExpiredFailed"));
        bridge.postBigDataFile(String.format(post, "onKeptPosted", "onKeptFailed", kept.getString("fileId")));
        // With no fileKey given, the file is posted under the field name "file".
        assertFalse(awaitReply(activity, "onKeptPosted").getString("file").isEmpty());
    }

    @Test
    @Config(shadows = GeocoderWithAddress.class)
    public void locationReturnsTheAddressOrThePermissionFailure() throws Exception {
        Location location = new Location("fused");
        location.setLatitude(35.68);
        location.setLongitude(139.76);
        Address address = new Address(Locale.JAPAN);
        address.setCountryName("Japan");
        address.setAdminArea("Tokyo");
        address.setLocality("Chiyoda");
        address.setPostalCode("100-0001");
        address.setAddressLine(0, "1 Chiyoda, Tokyo");
        address.setLatitude(35.68);
        address.setLongitude(139.76);
        GeocoderWithAddress.addresses = Collections.singletonList(address);
        // The helper is taken from the app's injected component, and its location client is
        // replaced before the screen opens, so the bridge uses the fixed location.
        MiaojieAppComponent component = AppInjectHelper.Companion.getInstance(app()).getAppComponent();
        ((FetchAddressInfoHelperImpl) component.fetchAddressInfoHelper()).locationProviderClient =
                new LastLocationClient(app(), location);
        Activity activity = open();

        // No location permission has been granted yet, so the reply is a failure whose msg is
        // PERMISSION_DENIED.
        bridge(activity).fetchLocationInfo("{\"callback\":\"onDenied\"}");
        JSONObject denied = awaitReply(activity, "onDenied");
        assertEquals("fail", denied.getString("flag"));
        assertEquals("PERMISSION_DENIED", denied.getString("msg"));

        grant(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        bridge(activity).fetchLocationInfo("{\"callback\":\"onLocation\"}");
        idle();
        // With permission granted, the bridge starts FetchAddressIntentService. Robolectric only
        // records the start, so the test runs the service itself with the recorded intent.
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(FetchAddressIntentService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildIntentService(FetchAddressIntentService.class, started).create().startCommand(0, 1);
        JSONObject reply = awaitReply(activity, "onLocation");
        assertEquals("success", reply.getString("flag"));
        JSONObject data = reply.getJSONObject("data");
        assertEquals("Japan", data.getString("country"));
        assertEquals("Tokyo", data.getString("province"));
        assertEquals("Chiyoda", data.getString("city"));
        assertEquals("1 Chiyoda, Tokyo", data.getString("addrInfo"));
        assertEquals("100-0001", data.getString("postcode"));
        assertEquals("35.68", data.getString("latitude"));
    }
}
