/*
 * Two BehaviorSubjects coordinate this screen: localH5ResReadySubject tracks the local package,
 * and renderFinishSubject tracks the end of the splash and intro. setupView wires the upgrade
 * check, the home-page load and the late deep link to them. It then starts the splash and the
 * package preparation side by side. The package path runs ensureLocalH5, then ResReadyCallback,
 * and, when nothing is installed, downloadLocalRes and DismissCallback. The first loadUrl builds
 * the frame container. Static helpers and nested Consumers let the app.navi.home callbacks reach
 * back into this activity.
 */
package com.qihoo.qihooloannavigation.activity.naviHome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.R;
import app.activity.base.ActivityResultHandler;
import app.activity.base.UrlLoadListener;
import app.cache.h5.ApkUpgradeHelper;
import app.env.MiaojieConfigsImpl;
import app.navi.home.ActivityClickListener;
import app.navi.home.ActivityRunnable;
import app.navi.home.AlwaysTrueCombiner;
import app.navi.home.ApkDownloadRequestConsumer;
import app.navi.home.ApkUpgradeClickListener;
import app.navi.home.DismissAndNotifyRunnable;
import app.navi.home.FileDeleteConsumer;
import app.navi.home.GenericErrorConsumer;
import app.navi.home.LocalHomeErrorConsumer;
import app.navi.home.LocalHomeLoadConsumer;
import app.navi.home.MoneyHintRunnable;
import app.navi.home.TransferUrlExtractor;
import app.navi.home.UpgradeProgressListener;
import app.splash.SplashFragment;
import app.util.DialogHelper;
import app.util.Logger;
import app.util.OnFinishListener;
import app.util.SplashHelper;
import app.util.TcEventBus;

import com.qihoo.qihooloannavigation.activity.MiaojieIntroActivity;
import com.qihoo.qihooloannavigation.activity.webContainer.MiaojieWebContainerActivity;
import com.qihoo.qihooloannavigation.appScope.EnvManager;
import com.qihoo.qihooloannavigation.appScope.MiaojieWebNavigator;
import com.qihoo.qihooloannavigation.permissions.IPermissionHelper;
import com.qihoo.qihooloannavigation.sdkInterface.IVestConfigs;
import com.qihoo.qihooloannavigation.utils.OverseaDevInfoHelper;
import com.qihoo.qihooloannavigation.utils.upgrade.ApkUpgradeModel;
import com.qihoo.qihooloannavigation.utils.upgrade.H5ResManager;
import com.qihoo.qihooloannavigation.utils.upgrade.H5UpgradeInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.io.File;

import kotlin.Pair;

/**
 * The home screen: the splash (SplashFragment) first, then the intro when it is needed, then the
 * home page of the local H5 package in the frame container. When no local package is installed,
 * it is downloaded first. Once the home page is ready and shown, the APK upgrade is checked; a
 * deep link from the install attribution (TcEventBus event 1001) is opened on top of the home.
 */
public class MiaojieWebNaviHomeActivity extends MiaojieWebContainerActivity implements OnFinishListener, UrlLoadListener {

    /**
     * A relative path inside the local package. It is also pendingUrl's starting value, so the
     * container opens it unless loadUrl sets something else.
     */
    public static final String HOME_URL = "/views/index/index.html";
    public static final int REQUEST_CODE_INTRO = 3002;
    public static final int EVENT_LATE_DEEP_LINK = 1001;
    public static final String PREFS_NAME = "miaojie_navi_home";
    /**
     * Set to true when the intro starts; after that, isIntroNeeded keeps the intro from showing
     * again.
     */
    public static final String KEY_INTRO_SHOWN = "intro_shown";

    /**
     * Injected from outside. setupView's filter, isIntroNeeded and the package steps read these
     * fields, so they must be set before setupView.
     */
    public ApkUpgradeHelper apkUpgradeHelper;
    public H5ResManager h5ResManager;
    public SplashHelper splashHelper;
    public EnvManager envManager;
    public IVestConfigs vestConfigs;
    public IPermissionHelper permissionHelper;
    public MiaojieWebNavigator navigator;
    public OverseaDevInfoHelper overseaDevInfoHelper;

    /** true once the local H5 package is installed (or its preparation failed, as an error). */
    public final BehaviorSubject<Boolean> localH5ResReadySubject = BehaviorSubject.create();
    /** true once the splash (and the intro) are gone and the home page shows. */
    public final BehaviorSubject<Boolean> renderFinishSubject = BehaviorSubject.create();
    /**
     * Also registered with addDisposable2Destroy, so it is disposed together with the screen.
     */
    public Disposable renderFinishDisposable;

    public String downloadingTextNoPercent = "";
    public String downloadingTextWithPercent = "";
    /**
     * Created on first use by getApkDownloadProgressDialogHelper and reused after that.
     */
    public DialogHelper apkDownloadProgressDialogHelper;
    public SplashFragment splashFragment;
    /**
     * Kept because loadUrl later runs the parent's setupView with it to build the container.
     */
    public View rootView;
    /**
     * getLaunchUrl reads this when the container is built, and loadUrl sets it just before.
     */
    public String pendingUrl = HOME_URL;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web_navi_home;
    }

    @Override
    protected void setupView(View rootView, Bundle savedInstanceState) {
        this.rootView = rootView;
        // the APK upgrade is checked once, when the local package is ready and the home shows, while
        // the debug screen's update switch (MiaojieConfigsImpl.openAutoUpgrade) is on
        renderFinishDisposable = Observable.combineLatest(localH5ResReadySubject, renderFinishSubject, AlwaysTrueCombiner.INSTANCE)
                .filter(ready -> envManager.getMiaojieConfigs().isOpenAutoUpgrade())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApkDownloadRequestConsumer<Object>(this), new GenericErrorConsumer<Object>(this));
        addDisposable2Destroy(renderFinishDisposable);
        // All subscriptions are made before the splash and the preparation start. The
        // BehaviorSubjects would still replay their latest value to a later subscriber.
        subscribeLateDpLinkProcessFinishEvent();
        showSplash();
        // Runs alongside the splash, so the home page can load behind it before the splash ends.
        prepareAndLoadLocalHome();
    }

    public void showSplash() {
        splashFragment = new SplashFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.splash_fragment_container, splashFragment).commit();
    }

    /** Called by the splash when it ends: the intro follows when it is needed, else the home shows. */
    @Override
    public void onFinish() {
        if (splashFragment != null) {
            // The splash may end after the state has been saved, where a plain commit would throw.
            // Clearing the field makes a repeated onFinish skip the removal.
            getSupportFragmentManager().beginTransaction().remove(splashFragment).commitAllowingStateLoss();
            splashFragment = null;
        }
        findViewById(R.id.splash_fragment_container).setVisibility(View.GONE);
        if (isIntroNeeded()) {
            showIntro();
        } else {
            renderFinishSubject.onNext(true);
        }
    }

    /** The intro shows once, when the vest gives intro pictures. */
    public boolean isIntroNeeded() {
        // Example: three intro pictures and no stored key give true. An empty picture list gives
        // false, whatever is stored.
        return !vestConfigs.getIntroDrawableResList().isEmpty()
                && !getSharedPreferences(PREFS_NAME, MODE_PRIVATE).getBoolean(KEY_INTRO_SHOWN, false);
    }

    public void showIntro() {
        // The key is stored before the intro starts, so leaving the intro early still counts as
        // shown.
        getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit().putBoolean(KEY_INTRO_SHOWN, true).apply();
        // Any result of the intro, a cancel included, hides its container and marks the home as
        // shown.
        addActivityResultCaseDelegate(new ActivityResultHandler() {
            @Override
            public int getRequestCode() {
                return REQUEST_CODE_INTRO;
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent intent) {
                findViewById(R.id.intro_fragment_container).setVisibility(View.GONE);
                renderFinishSubject.onNext(true);
            }
        });
        findViewById(R.id.intro_fragment_container).setVisibility(View.VISIBLE);
        startActivityForResult(new Intent(this, MiaojieIntroActivity.class), REQUEST_CODE_INTRO);
    }

    /** Loads the home page once the local package is ready; a failed preparation loads it too. */
    public void prepareAndLoadLocalHome() {
        // take(1) lets only the first ready value load the page. The subscription is made before
        // ensureLocalH5 starts the work.
        addDisposable2Destroy(localH5ResReadySubject.take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LocalHomeLoadConsumer<Object>(this), new LocalHomeErrorConsumer<Object>(this)));
        ensureLocalH5();
    }

    /** Unpacks the bundled package when it is newer than the installed one. */
    public void ensureLocalH5() {
        // The needsPrepare check and the unpacking run on the IO thread. A failure in either is
        // logged (a null message appears as the text null) and falls back to a download instead of
        // erroring the ready subject.
        addDisposable2Destroy(Observable.fromCallable(() -> h5ResManager.needsPrepare(h5ResManager.getLocalResInfo()))
                .flatMap(needsPrepare -> needsPrepare ? h5ResManager.prepareLocalRes() : Observable.just(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResReadyCallback(this), error -> {
                    Logger.INSTANCE.error(getClass().getSimpleName(), String.valueOf(error.getMessage()));
                    downloadLocalRes();
                }));
    }

    /** True when a local package is installed. */
    public boolean hasLocalRes() {
        // A first value of "-1" in the local info counts as nothing installed; any other value
        // means a package is there.
        return !"-1".equals(h5ResManager.getLocalResInfo().getFirst());
    }

    /** No local package: the backend's package is downloaded and installed under a progress dialog. */
    public void downloadLocalRes() {
        // The dialog is created here, but MoneyHintCallback shows it when the chain is subscribed.
        DialogHelper dialog = DialogHelper.Companion.create(this, R.layout.layout_web_downloading_local_resource);
        // Nothing in this chain moves results to the main thread, so each callback hops there with
        // runOnUiThread. An error dismisses the dialog and terminates localH5ResReadySubject. A
        // terminated subject takes no more values, and both LocalHomeErrorConsumer and the upgrade
        // chain receive the error.
        addDisposable2Destroy(h5ResManager.checkH5Upgrade()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new MoneyHintCallback(this, dialog))
                .flatMap(new H5UpgradeInfoMapper(this, dialog))
                .subscribe(new DismissCallback(this, dialog), error -> runOnUiThread(() -> {
                    dialog.dismiss();
                    localH5ResReadySubject.onError(error);
                })));
    }

    public static void loadHomePage(MiaojieWebNaviHomeActivity activity) {
        // Static so that the home-load consumers can call it with the activity they hold.
        activity.loadUrl(HOME_URL);
    }

    @Override
    protected String getLaunchUrl() {
        return pendingUrl;
    }

    /** Shows url in the frame container, creating the container on the first call. */
    @Override
    public boolean loadUrl(String url) {
        // On the first call, the URL goes into pendingUrl and the parent's setupView builds the
        // container, which opens it through getLaunchUrl. Later calls reload the existing
        // container in place. Example: loadUrl(HOME_URL) followed by loadUrl(x) builds with
        // HOME_URL and then reloads to x.
        if (getContainerFragment() == null) {
            pendingUrl = url;
            super.setupView(rootView, null);
        } else {
            reloadPage(url);
        }
        return true;
    }

    @Override
    public boolean canHandleUrl(String url) {
        return isContainTargetUrl(url);
    }

    public ApkUpgradeHelper getApkDownloadHelper() {
        return apkUpgradeHelper;
    }

    public DialogHelper getApkDownloadProgressDialogHelper() {
        // One non-cancelable dialog is built from the vest's layout and reused, so repeated
        // progress updates reach the same dialog.
        if (apkDownloadProgressDialogHelper == null) {
            apkDownloadProgressDialogHelper = DialogHelper.Companion.create(this, vestConfigs.getApkUpgradeProgressDialogLayoutRes())
                    .setCancelable(false);
        }
        return apkDownloadProgressDialogHelper;
    }

    public static DialogHelper getApkDownloadProgressDialogHelper(MiaojieWebNaviHomeActivity activity) {
        return activity.getApkDownloadProgressDialogHelper();
    }

    /** Offers the newer APK: "update" downloads and installs it, "skip" goes on. */
    public static void showApkUpgradeDialog(MiaojieWebNaviHomeActivity activity, ApkUpgradeModel model) {
        String desc = model.getUpgrade_desc();
        DialogHelper dialog = DialogHelper.Companion.create(activity, activity.vestConfigs.getApkUpgradeOptionDialogLayoutRes())
                .setText(R.id.tv_content, desc == null ? "" : desc)
                .setCancelable(false)
                .setOnClickListener(R.id.tv_btn_right, new ApkUpgradeClickListener(activity, model), true)
                .setOnClickListener(R.id.tv_btn_left, new ActivityClickListener(activity), true);
        // Example: a force_upgrade of "1" hides the skip button, and since the dialog cannot be
        // cancelled, updating is the only way on. Any other value, null included, keeps both
        // buttons.
        if ("1".equals(model.getForce_upgrade())) {
            dialog.setVisibility(R.id.tv_btn_left, View.GONE);
        }
        dialog.show();
    }

    public static void skipApkUpgrade(MiaojieWebNaviHomeActivity activity) {
        // Skipping only logs, and the home page stays as it is.
        Logger.INSTANCE.debug(activity.getClass().getSimpleName(), "apk upgrade skipped");
    }

    /** Opens the deep link of the install attribution once the home shows. */
    public void subscribeLateDpLinkProcessFinishEvent() {
        // Because renderFinishSubject replays its value, a deep-link event that arrives during the
        // splash waits until the home shows. Each later event that passes
        // NonEmptyEventFilter.PRIMARY is handed on again.
        addDisposable2Destroy(Observable.combineLatest(renderFinishSubject,
                TcEventBus.INSTANCE.subjectFor(EVENT_LATE_DEEP_LINK).filter(NonEmptyEventFilter.PRIMARY),
                LateDpLogFunction.PRIMARY)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeepLinkConsumer(0, this), LateDpErrorConsumer.PRIMARY));
    }

    /** The campaign's transfer page (campaign/transfer) is opened, else the deep link itself. */
    public static void launchDpLink(MiaojieWebNaviHomeActivity activity, String deepLink, String campaign) {
        // A null or empty campaign skips the backend call.
        if (campaign == null || campaign.isEmpty()) {
            activity.openDpUrl(deepLink);
            return;
        }
        MiaojieConfigsImpl config = activity.envManager.getMiaojieConfigs();
        // The device id feeds transferCampaign on the IO thread. An empty extracted URL falls back
        // to the deep link, while an error goes to GenericErrorConsumer and opens nothing.
        activity.addDisposable2Destroy(config.getDeviceId().toObservable()
                .flatMap(deviceId -> activity.envManager.getApiPrjService()
                        .transferCampaign(campaign, config.getAppId(), deviceId, config.getChannel(), activity.getPackageName()))
                .subscribeOn(Schedulers.io())
                .map(TransferUrlExtractor.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(url -> activity.openDpUrl(((String) url).isEmpty() ? deepLink : (String) url),
                        new GenericErrorConsumer<Object>(activity)));
    }

    public void openDpUrl(String url) {
        // Null or empty URLs are ignored; any other URL opens in a new container activity above
        // the home.
        if (url != null && !url.isEmpty()) {
            MiaojieWebContainerActivity.Companion.launch(this, url, "default");
        }
    }

    /** Runs when the local package is prepared: ready, or downloaded first when none is installed. */
    public static final class ResReadyCallback implements Consumer<Object> {
        public final MiaojieWebNaviHomeActivity activity;

        public ResReadyCallback(MiaojieWebNaviHomeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void accept(Object ready) {
            // The check is repeated after preparation. For example, when nothing needed unpacking
            // and nothing is installed, the package is downloaded instead.
            if (activity.hasLocalRes()) {
                activity.runOnUiThread(new ActivityRunnable(this));
            } else {
                activity.downloadLocalRes();
            }
        }
    }

    /** Shows the download dialog when the download starts. */
    public static final class MoneyHintCallback implements Consumer<Disposable> {
        public final MiaojieWebNaviHomeActivity activity;
        public final DialogHelper dialog;

        public MoneyHintCallback(MiaojieWebNaviHomeActivity activity, DialogHelper dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public void accept(Disposable disposable) {
            // This runs when the download chain is subscribed, which need not happen on the UI
            // thread, so the dialog work is posted there.
            activity.runOnUiThread(new MoneyHintRunnable(this));
        }
    }

    /** Downloads the offered package with progress in the dialog, then installs it. */
    public static final class H5UpgradeInfoMapper implements Function<H5UpgradeInfo, Observable<Boolean>> {
        public final MiaojieWebNaviHomeActivity activity;
        public final DialogHelper dialog;

        public H5UpgradeInfoMapper(MiaojieWebNaviHomeActivity activity, DialogHelper dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public Observable<Boolean> apply(H5UpgradeInfo info) {
            // When no upgrade is enabled the chain fails, and downloadLocalRes turns that into a
            // dismissed dialog and an errored ready subject.
            if (!info.isUpgradeEnable()) {
                return Observable.error(new IllegalStateException("no local h5 resource to download"));
            }
            // updateZip reports progress through UpgradeProgressListener and emits a pair: the
            // first is passed to unZip, and the second is the zip. The zip reaches
            // FileDeleteConsumer only after an unzip value, so a failed unzip never hands it on.
            return activity.h5ResManager.updateZip(info, new UpgradeProgressListener(this))
                    .flatMap(pair -> {
                        File zipFile = ((Pair<String, File>) pair).getSecond();
                        return activity.h5ResManager.unZip(zipFile, ((Pair<String, File>) pair).getFirst())
                                .doOnNext(new FileDeleteConsumer<Boolean>(zipFile));
                    });
        }
    }

    /** Closes the download dialog and tells that the local package is ready. */
    public static final class DismissCallback implements Consumer<Boolean> {
        public final MiaojieWebNaviHomeActivity activity;
        public final DialogHelper dialog;

        public DismissCallback(MiaojieWebNaviHomeActivity activity, DialogHelper dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public void accept(Boolean installed) {
            // The Boolean is not read, so every success takes the same UI-thread step.
            activity.runOnUiThread(new DismissAndNotifyRunnable(this));
        }
    }
}
