/*
 * Starts the app upgrade check when any value arrives. It first disposes the activity's
 * render-finish subscription, then builds a checkAppUpgrade request from the download helper's
 * configs (app id, version, channel) and the package name. The request runs on the io scheduler
 * and is mapped into an upgrade model. Results are delivered on the main thread to
 * UpgradeCheckConsumer, and errors to UpgradeCheckErrorConsumer.
 */
package app.navi.home;

import app.network.api.UpgradeService;
import app.cache.h5.ApkUpgradeHelperImpl;
import app.cache.h5.ApkUpgradeModelMapper;

import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity;

public final class ApkDownloadRequestConsumer<T> implements io.reactivex.functions.Consumer {

    public final MiaojieWebNaviHomeActivity activity;

    @Override
    public void accept(Object ignored) {
        this.activity.renderFinishDisposable.dispose();
        // The cast assumes the helper is an ApkUpgradeHelperImpl; any other implementation throws
        // ClassCastException before any request is built.
        ApkUpgradeHelperImpl helperImpl = (ApkUpgradeHelperImpl) this.activity.getApkDownloadHelper();
        UpgradeService resourceService = helperImpl.envManager.getDownloadService();
        String appId = helperImpl.envManager.getMiaojieConfigs().getAppId();
        String versionName = helperImpl.envManager.getMiaojieConfigs().getAppVersion();
        String channel = helperImpl.envManager.getMiaojieConfigs().getChannel();
        String packageName = helperImpl.context.getPackageName();
        io.reactivex.Observable request = resourceService.checkAppUpgrade(versionName, appId, channel, packageName).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(ApkUpgradeModelMapper.INSTANCE);
        io.reactivex.disposables.Disposable disposable = request.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new UpgradeCheckConsumer<Object>(this.activity), new UpgradeCheckErrorConsumer<Object>(this.activity));
        // The subscription is handed to the activity rather than kept here, so this consumer never
        // holds or cancels it itself.
        this.activity.addDisposable2Destroy(disposable);
    }

    public ApkDownloadRequestConsumer(MiaojieWebNaviHomeActivity miaojieWebNaviHomeActivity) {
        this.activity = miaojieWebNaviHomeActivity;
    }
}
