/*
 * Drives MiaojieWebNaviHomeActivity through Robolectric against the test backend. launchHome
 * builds the activity in steps so that a fragment-lifecycle hook catches the SplashFragment's
 * view. Every controller is kept so that closeScreens can tear it down after each test. Ads come
 * from fetchAd, which appends splash entries to the backend's config file and runs the startup
 * service until the picture is cached and the info is parsed. adShown then launches a fresh home
 * screen to see whether its splash shows that ad. The static TcEventBus is reset before each test.
 */
package com.qihoo.qihooloannavigation.activity.naviHome;

import static app.start.MainLooperWaits.awaitStartedActivity;
import static app.start.MainLooperWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.R;
import app.di.factory.AppComponentImpl;
import app.push.AttributionListener;
import app.splash.SplashFragment;
import app.start.BackendApplication;
import app.util.CacheUtils;
import app.util.TcEventBus;
import app.util.TrackingEvent;

import com.qihoo.qihooloannavigation.activity.MiaojieIntroActivity;
import com.qihoo.qihooloannavigation.activity.MiaojieSafeWebActivity;
import com.qihoo.qihooloannavigation.activity.webContainer.MiaojieWebContainerActivity;
import com.qihoo.qihooloannavigation.appScope.di.AppInjectHelper;
import com.qihoo.qihooloannavigation.sdkInterface.IVestConfigs;
import com.qihoo.qihooloannavigation.service.MiaojieAppStartupIntentService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The home screen with its splash, the splash ad, the intro and the late deep link. */
@RunWith(RobolectricTestRunner.class)
public class MiaojieWebNaviHomeActivityTest {
    private Application app;
    /**
     * Every screen built by a test goes here so closeScreens can pause, stop and destroy it, and
     * no screen outlives its test.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TrackingEvent earlier = TcEventBus.INSTANCE.subjectFor(1001).getValue(); // the bus is static
        // A 1001 event left over from an earlier test is marked handled, so the attribution test
        // only sees its own event.
        if (earlier != null) {
            TcEventBus.INSTANCE.onEventHandled(earlier);
        }
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
    }

    /** Starts the home screen; onSplashView runs when the splash's view is set up. */
    private MiaojieWebNaviHomeActivity launchHome(Consumer<View> onSplashView) {
        // Only create runs here, so the lifecycle callback is registered before the later
        // lifecycle steps run.
        ActivityController<MiaojieWebNaviHomeActivity> controller =
                Robolectric.buildActivity(MiaojieWebNaviHomeActivity.class).create();
        controllers.add(controller);
        // The false argument limits the callback to fragments held directly by the activity's
        // manager, not their child fragments.
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f,
                                                      @NonNull View v, Bundle savedInstanceState) {
                        if (f instanceof SplashFragment) {
                            onSplashView.accept(v);
                        }
                    }
                }, false);
        // postCreate is called by hand because the lifecycle chain is split; the activity returned
        // is the resumed, visible home screen.
        return controller.start().postCreate(null).resume().visible().get();
    }

    private static boolean splashGone(MiaojieWebNaviHomeActivity home) {
        return home.findViewById(R.id.splash_fragment_container).getVisibility() == View.GONE;
    }

    private static String loadedUrl(MiaojieWebNaviHomeActivity home) {
        WebView webView = home.findViewById(R.id.webView);
        // The WebView may not exist yet; null then means nothing has loaded, which lets waitFor
        // keep polling.
        return webView == null ? null : shadowOf(webView).getLastLoadedUrl();
    }

    private static void appendConfig(String... lines) throws IOException {
        // The second FileWriter argument appends to the backend's config.properties; each line is
        // wrapped in newlines so it cannot join a previous line that lacked one.
        try (FileWriter writer = new FileWriter(new File(BackendApplication.dataDir, "config.properties"), true)) {
            for (String line : lines) {
                writer.write("\n" + line + "\n");
            }
        }
    }

    @Test
    public void launchShowsTheSplashThenTheHomePageOfTheLocalPackage() throws Exception {
        List<View> splashViews = new ArrayList<>();
        MiaojieWebNaviHomeActivity home = launchHome(view -> {
            // the splash is up: the vest's default picture, no ad (none is cached), over the home
            assertEquals(View.VISIBLE, ((View) view.getParent()).getVisibility());
            assertNotNull(((ImageView) view.findViewById(R.id.iv_splash)).getDrawable());
            assertEquals(View.GONE, view.findViewById(R.id.iv_ad).getVisibility());
            splashViews.add(view);
        });
        assertEquals(1, splashViews.size());

        // Both conditions must hold together before the URL checks below can run.
        waitFor(() -> splashGone(home) && loadedUrl(home) != null);
        assertNull(home.getSupportFragmentManager().findFragmentById(R.id.splash_fragment_container));
        assertTrue(loadedUrl(home), loadedUrl(home).startsWith("file:"));
        assertTrue(loadedUrl(home), loadedUrl(home).endsWith(MiaojieWebNaviHomeActivity.HOME_URL));
        // The path of the file URL must exist on disk, so the home page comes from a file that is
        // really present.
        assertTrue(new File(android.net.Uri.parse(loadedUrl(home)).getPath()).isFile());
    }

    /** The ad the backend offers: the startup service fetches its info and caches its picture. */
    private MiaojieAppStartupIntentService fetchAd(String advType) throws Exception {
        String base = BackendApplication.server.baseUrl();
        // A real 8 by 8 PNG is written so that the cached picture decodes; loadSplashBitmap in the
        // click test depends on this.
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(BackendApplication.dataDir, "ad.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        appendConfig("splash.1.img_url=" + base + "files/ad.png", "splash.1.link_url=" + base + "files/ad.html",
                "splash.1.adv_type=" + advType);
        MiaojieAppStartupIntentService service =
                Robolectric.buildIntentService(MiaojieAppStartupIntentService.class).create().handleIntent().get();
        // The cache entry is named by the md5 of the picture URL plus .0; once that file exists,
        // the download has finished.
        File cached = new File(CacheUtils.INSTANCE.getCacheDirectory(app, "splash"),
                CacheUtils.INSTANCE.md5(base + "files/ad.png") + ".0");
        // The adv_type check stops a call from accepting the info left by an earlier fetchAd with
        // another type.
        waitFor(() -> cached.isFile() && service.splashHelper.getSplashInfo() != null
                && advType.equals(service.splashHelper.getSplashInfo().getAdv_type()));
        return service; // (the cache is not opened while it is written: that would spoil the entry)
    }

    /** Whether the splash of a new home screen shows the ad; a shown ad is clicked when click is set. */
    private boolean adShown(boolean click) {
        List<Boolean> shown = new ArrayList<>();
        launchHome(view -> {
            shown.add(view.findViewById(R.id.iv_ad).getVisibility() == View.VISIBLE);
            // Only a visible ad is clicked; shown.get(0) is the first and only splash view of this
            // launch.
            if (click && shown.get(0)) {
                view.findViewById(R.id.iv_ad).performClick();
            }
        });
        // Throws if no splash view was created, because shown is then empty.
        return shown.get(0);
    }

    @Test
    public void aCachedAdShowsAndItsClickOpensTheAdPage() throws Exception {
        String base = BackendApplication.server.baseUrl();
        MiaojieAppStartupIntentService service = fetchAd("1");
        assertNotNull(service.splashHelper.loadSplashBitmap());

        List<Integer> shown = new ArrayList<>();
        MiaojieWebNaviHomeActivity home = launchHome(view -> {
            shown.add(view.findViewById(R.id.iv_ad).getVisibility());
            shown.add(view.findViewById(R.id.tv_count_down).getVisibility());
            // Clicking inside the callback hits the ad as soon as the splash view exists.
            view.findViewById(R.id.iv_ad).performClick();
        });
        assertEquals(Arrays.asList(View.VISIBLE, View.VISIBLE), shown);

        ShadowActivity.IntentForResult adPage = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(MiaojieSafeWebActivity.class.getName(), adPage.intent.getComponent().getClassName());
        assertEquals(base + "files/ad.html", adPage.intent.getStringExtra("url"));
        // the splash waits for the ad page (its countdown is stopped), then ends once it returns
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(splashGone(home));
        // Delivering the ad page's result is what lets the splash finish.
        shadowOf(home).receiveResult(adPage.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splashGone(home));
    }

    @Test
    public void theAdShowsAsItsDisplayStrategySays() throws Exception {
        fetchAd("1"); // only while it has never been shown
        assertTrue(adShown(false));
        assertFalse(adShown(false));
        fetchAd("3"); // until it is clicked
        assertTrue(adShown(false));
        // The launch that clicks the ad still shows it; only the click stops later launches from
        // showing it.
        assertTrue(adShown(true));
        assertFalse(adShown(false));
        fetchAd("4"); // always
        assertTrue(adShown(false));
        fetchAd("daily"); // not a number: the default splash, no crash
        assertFalse(adShown(false));
    }

    @Test
    public void theIntroShowsEnterOnItsLastPage() throws Exception {
        // The test swaps the app component's vestConfigsProvider, so lookups made through that
        // provider see withIntro.
        AppComponentImpl component = (AppComponentImpl) AppInjectHelper.Companion.getInstance(app).getAppComponent();
        IVestConfigs hostConfigs = component.vestConfigsProvider.get();
        // a host whose vest gives three intro pictures
        IVestConfigs withIntro = new IVestConfigs() {
            // Every member except the intro list delegates to the host's configs, so only the
            // intro differs.
            public int getApkUpgradeOptionDialogLayoutRes() { return hostConfigs.getApkUpgradeOptionDialogLayoutRes(); }
            public int getApkUpgradeProgressDialogLayoutRes() { return hostConfigs.getApkUpgradeProgressDialogLayoutRes(); }
            public int getAppIconRes() { return hostConfigs.getAppIconRes(); }
            public int splashDefaultDrawable() { return hostConfigs.splashDefaultDrawable(); }
            public List<Integer> getIntroDrawableResList() {
                return Arrays.asList(R.drawable.splash, R.drawable.splash, R.drawable.splash);
            }
            public String uaAppendix() { return hostConfigs.uaAppendix(); }
        };
        // Set before launchHome so the home screen sees the three-picture list when it decides
        // whether to show the intro.
        component.vestConfigsProvider = () -> withIntro;

        MiaojieWebNaviHomeActivity home = launchHome(view -> { });
        waitFor(() -> splashGone(home));
        ShadowActivity.IntentForResult introStart = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(MiaojieIntroActivity.class.getName(), introStart.intent.getComponent().getClassName());
        // renderFinishSubject has no value while the intro is still pending.
        assertFalse(home.renderFinishSubject.hasValue());

        ActivityController<MiaojieIntroActivity> introController =
                Robolectric.buildActivity(MiaojieIntroActivity.class, introStart.intent).setup();
        controllers.add(introController);
        MiaojieIntroActivity intro = introController.get();
        View enter = intro.findViewById(R.id.tv_press_to_enter);
        assertEquals(View.GONE, enter.getVisibility());
        // With three pictures, page 0 selects the first indicator and the fourth indicator stays
        // hidden.
        assertTrue(intro.getIndicator0().isSelected());
        assertEquals(View.GONE, intro.getIndicator3().getVisibility());

        ((ViewPager) intro.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Paging moves the selection; the enter button appears only on the last page, which is
        // index 2 of 3.
        assertTrue(intro.getIndicator1().isSelected());
        assertFalse(intro.getIndicator0().isSelected());
        assertEquals(View.GONE, enter.getVisibility());
        ((ViewPager) intro.findViewById(R.id.view_pager)).setCurrentItem(2);
        assertTrue(intro.getIndicator2().isSelected());
        assertEquals(View.VISIBLE, enter.getVisibility());

        // Enter finishes the intro with RESULT_OK; the home screen only learns of it when the
        // result is delivered by hand below.
        enter.performClick();
        assertTrue(intro.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(intro).getResultCode());
        shadowOf(home).receiveResult(introStart.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, home.renderFinishSubject.getValue());
        assertFalse(home.isIntroNeeded()); // shown once
    }

    @Test
    public void installAttributionEvent1001OpensTheCampaignTransferLink() throws Exception {
        String base = BackendApplication.server.baseUrl();
        // Maps the campaign name spring to a backend page; the conversion data below names this
        // campaign.
        appendConfig("campaign.spring=" + base + "files/spring.html");
        MiaojieWebNaviHomeActivity home = launchHome(view -> { });
        waitFor(() -> splashGone(home));

        // the install attribution arrives (first launch, with a deep link and a campaign)
        Map<String, String> conversion = new HashMap<>();
        conversion.put("is_first_launch", "true");
        conversion.put("af_dp", base + "files/deep.html");
        conversion.put("campaign", "spring");
        // The listener is created directly and given a first-launch conversion that carries both
        // af_dp and campaign.
        new AttributionListener().onInstallConversionDataLoaded(conversion);

        // The campaign page is opened rather than the af_dp deep link, and event 1001 is then
        // marked handled.
        Intent started = awaitStartedActivity(app);
        assertEquals(MiaojieWebContainerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(base + "files/spring.html", started.getStringExtra(MiaojieWebContainerActivity.KEY_URL));
        assertTrue(TcEventBus.INSTANCE.isEventHandled(TcEventBus.INSTANCE.subjectFor(1001).getValue()));
    }
}
