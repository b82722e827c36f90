package app.navi.home;

import app.env.EnvConfig2;
import app.network.api.UpgradeService;
import app.cache.h5.ApkUpgradeHelperImpl;
import app.cache.h5.ApkUpgradeModelMapper;

import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity;

public final class ApkDownloadRequestConsumer<T> implements o.c.t.c {

    public final MiaojieWebNaviHomeActivity activity;

    @Override
    public void a(Object obj) {
        MiaojieWebNaviHomeActivity miaojieWebNaviHomeActivity = this.activity;
        o.c.r.b renderFinishDisposable = miaojieWebNaviHomeActivity.renderFinishDisposable;
        renderFinishDisposable.dispose();
        ApkUpgradeHelperImpl helperImpl = (ApkUpgradeHelperImpl) miaojieWebNaviHomeActivity.getApkDownloadHelper();
        UpgradeService resourceService = helperImpl.envManager.getResourceService();
        String appId = ((EnvConfig2) helperImpl.envManager.getEnvConfig()).appId;
        String versionName = ((EnvConfig2) helperImpl.envManager.getEnvConfig()).getVersionName();
        String channel = ((EnvConfig2) helperImpl.envManager.getEnvConfig()).getChannel();
        String packageName = helperImpl.context.getPackageName();
        o.c.h request = resourceService.requestApkUpgrade(appId, versionName, channel, packageName).b(o.c.w.b.b()).b(ApkUpgradeModelMapper.INSTANCE);
        o.c.r.b disposable = request.a(o.c.q.a.a_2.a()).a(new UpgradeCheckConsumer<Object>(miaojieWebNaviHomeActivity), new UpgradeCheckErrorConsumer<Object>(miaojieWebNaviHomeActivity));
        miaojieWebNaviHomeActivity.addDisposable2Destroy(disposable);
    }

    public ApkDownloadRequestConsumer(MiaojieWebNaviHomeActivity miaojieWebNaviHomeActivity) {
        this.activity = miaojieWebNaviHomeActivity;
    }
}
