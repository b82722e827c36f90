/*
 * Drives the real H5ResManager through the home screen and the manual-update screen against the
 * local backend. On first start the bundled package is unpacked and its version recorded, and the
 * bundled app_config.json sets the toolbar colours. A manual update downloads a zip the test
 * writes into the server's data folder, installs it and changes the theme. Each test gets a new
 * app and a fresh data copy, so the version starts at "-1", and a written zip or a stopped server
 * does not carry over to other tests. The helpers find views by type under the decor view and wait
 * until a WebView has loaded a URL.
 */
package app.util.upgrade;

import static app.start.MainLooperWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.R;
import app.start.BackendApplication;

import com.qihoo.qihooloannavigation.activity.ManualUpdateH5Activity;
import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity;
import com.qihoo.qihooloannavigation.appScope.di.AppInjectHelper;
import com.qihoo.qihooloannavigation.utils.upgrade.H5ResManager;
import com.qihoo.qihooloannavigation.widget.TCWebToolbar;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The local H5 package (first start, manual update), its themes and the web toolbar. */
@RunWith(RobolectricTestRunner.class)
public class H5ResManagerImplTest {
    private static final String BUNDLED = "20240101000000";
    /**
     * Goes into the served zip's name and is expected as the installed version after the update.
     */
    private static final String NEWER = "20250101000000";

    private final Application app = RuntimeEnvironment.getApplication();

    private H5ResManager h5ResManager() {
        return AppInjectHelper.Companion.getInstance(app).getAppComponent().h5ResManager();
    }

    @Test
    public void firstStartUnpacksBundledPackageAndResolvesHomePage() throws Exception {
        H5ResManager manager = h5ResManager();
        // Read before any home screen exists: nothing is installed yet, so the version is -1 and
        // preparation is needed.
        assertEquals("-1", manager.getLocalResInfo().getFirst());
        assertTrue(manager.needsPrepare(manager.getLocalResInfo()));

        // Building the home screen is the only step between the -1 check and the BUNDLED check
        // below, so this is what installs the package. waitForWebView returns once a URL has been
        // loaded.
        MiaojieWebNaviHomeActivity home = Robolectric.buildActivity(MiaojieWebNaviHomeActivity.class).setup().get();
        WebView webView = waitForWebView(home);

        String root = app.getFilesDir().getPath() + "/h5ResourceHome/miaojie";
        assertEquals(root, manager.getRootDir());
        String homeUrl = "file://" + root + "/views/index/index.html";
        assertEquals(homeUrl, manager.resolveUrl(MiaojieWebNaviHomeActivity.HOME_URL));
        assertEquals(homeUrl, manager.resolveUrl("views/index/index.html"));
        assertEquals(homeUrl, shadowOf(webView).getLastLoadedUrl());
        assertTrue(new File(root, "views/index/index.html").isFile());
        assertTrue(new File(root, "views/index/blank.html").isFile());
        // installed version recorded: nothing left to prepare
        assertEquals(BUNDLED, manager.getLocalResInfo().getFirst());
        assertFalse(manager.needsPrepare(manager.getLocalResInfo()));
        // a full URL is kept as it is
        String web = BackendApplication.server.baseUrl() + "files/ad.html";
        assertEquals(web, manager.resolveUrl(web));
    }

    @Test
    public void bundledAppConfigThemeStylesToolbar() throws Exception {
        MiaojieWebNaviHomeActivity home = Robolectric.buildActivity(MiaojieWebNaviHomeActivity.class).setup().get();
        waitForWebView(home);
        // app_config.json of the bundled package: home theme "white", title_bar #FFFFFF, text #212121,
        // divider #E0E0E0 (the built-in fallbacks use other colours)
        TCWebToolbar toolbar = find(home.getWindow().getDecorView(), TCWebToolbar.class);
        // The background is cast to ColorDrawable, so this throws ClassCastException if the
        // toolbar gets any other kind of background.
        assertEquals(Color.parseColor("#FFFFFF"), ((ColorDrawable) toolbar.getBackground()).getColor());
        assertEquals(Color.parseColor("#212121"),
                ((TextView) toolbar.findViewById(R.id.tv_title)).getCurrentTextColor());
        View divider = toolbar.findViewById(R.id.tool_bar_divider_bottom);
        assertEquals(View.VISIBLE, divider.getVisibility());
        assertEquals(Color.parseColor("#E0E0E0"), ((ColorDrawable) divider.getBackground()).getColor());
    }

    @Test
    public void manualUpdateDownloadsAndInstallsNewerPackageWithPercentages() throws Exception {
        // the bundled package is installed and its theme read before the update
        MiaojieWebNaviHomeActivity first = Robolectric.buildActivity(MiaojieWebNaviHomeActivity.class).setup().get();
        // Loading about:blank replaces the last loaded URL. The later HOME_URL check on first can
        // pass only if the navigator loads the home page again after the update.
        waitForWebView(first).loadUrl("about:blank");
        assertEquals(Color.WHITE, toolbarColor(first));
        // Named with NEWER and placed in the server's data folder for the update screen to
        // download. The green #00AA00 theme in its app_config.json tells it apart from the bundled
        // white.
        File zip = new File(BackendApplication.dataDir, "jienavi_loan_" + NEWER + ".zip");
        // try-with-resources closes the stream, which writes the zip's central directory before
        // the update screen reads the file.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            put(out, "views/index/index.html", "<html><body>newer home</body></html>");
            put(out, "views/index/blank.html", "<html><body></body></html>");
            put(out, "app_config.json", "{\"theme\":\"green\",\"theme_conf\":{\"default_theme\":\"green\","
                    + "\"home_theme\":\"green\",\"themes\":[{\"theme\":\"green\",\"status_bar\":\"#00AA00\","
                    + "\"status_bar_type\":\"dark\",\"title_bar\":\"#00AA00\",\"title_bar_text\":\"#FFFFFF\"}]}}");
        }

        ManualUpdateH5Activity update = Robolectric.buildActivity(ManualUpdateH5Activity.class).setup().get();
        TextView status = update.findViewById(R.id.tv_status);
        // Waits for either outcome, so a failed download ends the wait at once and the asserts
        // below show the failed status instead of a 10 s timeout.
        waitFor(() -> "Update Success!".contentEquals(status.getText())
                || update.findViewById(R.id.area_failed_btn).getVisibility() == View.VISIBLE);

        assertEquals("Update Success!", status.getText().toString());
        assertEquals("100%", ((TextView) update.findViewById(R.id.tv_percentage)).getText().toString());
        assertEquals(100, ((ProgressBar) update.findViewById(R.id.h5_upgrade_progress)).getProgress());
        H5ResManager manager = h5ResManager();
        assertEquals(NEWER, manager.getLocalResInfo().getFirst());
        assertTrue(new String(Files.readAllBytes(new File(manager.getRootDir(), "views/index/index.html").toPath()),
                StandardCharsets.UTF_8).contains("newer home"));
        // the downloaded zip is deleted after the unzip
        assertFalse(new File(app.getCacheDir(), "h5Download/h5_" + NEWER + ".zip").exists());
        // the navigator reloads the home page, whose toolbar now takes the new package's theme
        WebView webView = waitForWebView(first);
        assertEquals(manager.resolveUrl(MiaojieWebNaviHomeActivity.HOME_URL), shadowOf(webView).getLastLoadedUrl());
        MiaojieWebNaviHomeActivity home = Robolectric.buildActivity(MiaojieWebNaviHomeActivity.class).setup().get();
        waitForWebView(home);
        assertEquals(Color.parseColor("#00AA00"), toolbarColor(home));

        // up to date now: the screen says so and offers the way back
        ManualUpdateH5Activity again = Robolectric.buildActivity(ManualUpdateH5Activity.class).setup().get();
        // A visible tv_back is the sign that the version check has finished; the status is read
        // only after that.
        waitFor(() -> again.findViewById(R.id.tv_back).getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.your_resource_is_up_to_date),
                ((TextView) again.findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void manualUpdateFailureShowsRetry() throws Exception {
        // the backend can't be reached
        BackendApplication.server.stop();
        ManualUpdateH5Activity update = Robolectric.buildActivity(ManualUpdateH5Activity.class).setup().get();
        waitFor(() -> update.findViewById(R.id.area_failed_btn).getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.update_failed),
                ((TextView) update.findViewById(R.id.tv_status)).getText().toString());
        // This test builds no home screen, so not even the bundled package was unpacked and the
        // version stays -1.
        assertEquals(View.GONE, update.findViewById(R.id.tv_percentage).getVisibility());
        assertEquals("-1", h5ResManager().getLocalResInfo().getFirst());
    }

    private static int toolbarColor(Activity activity) {
        return ((ColorDrawable) find(activity.getWindow().getDecorView(), TCWebToolbar.class).getBackground()).getColor();
    }

    private static void put(ZipOutputStream out, String name, String text) throws Exception {
        out.putNextEntry(new ZipEntry(name));
        out.write(text.getBytes(StandardCharsets.UTF_8));
        out.closeEntry();
    }

    private static WebView waitForWebView(Activity activity) throws InterruptedException {
        // A WebView merely existing is not enough. The wait lasts until its shadow records a
        // loaded URL, so callers can read getLastLoadedUrl at once.
        waitFor(() -> {
            WebView webView = find(activity.getWindow().getDecorView(), WebView.class);
            return webView != null && shadowOf(webView).getLastLoadedUrl() != null;
        });
        return find(activity.getWindow().getDecorView(), WebView.class);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first and parent before children, returning the first match, so of two views of
        // one type the earlier one in the tree wins. Returns null when none matches.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
