package app.navi.home;

import app.cache.h5.ApkUpgradeHelper;
import app.cache.h5.ApkUpgradeHelperImpl;

import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity;

import java.io.File;

public final class ApkInstallConsumer<T> implements io.reactivex.functions.Consumer {

    public final MiaojieWebNaviHomeActivity activity;

    @Override
    public void accept(Object obj) {
        File file = (File) obj;
        MiaojieWebNaviHomeActivity.getApkDownloadProgressDialogHelper(this.activity).dismiss();
        ApkUpgradeHelper apkDownloadHelper = this.activity.getApkDownloadHelper();
        ((ApkUpgradeHelperImpl) apkDownloadHelper).installApk(file);
    }

    public ApkInstallConsumer(MiaojieWebNaviHomeActivity miaojieWebNaviHomeActivity) {
        this.activity = miaojieWebNaviHomeActivity;
    }
}
