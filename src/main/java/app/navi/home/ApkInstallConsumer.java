/*
 * Success path of the APK download: it closes the activity's progress dialog, then passes the
 * downloaded file to the upgrade helper's installApk.
 */
package app.navi.home;

import app.cache.h5.ApkUpgradeHelperImpl;

import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity;

import java.io.File;

public final class ApkInstallConsumer<T> implements io.reactivex.functions.Consumer {

    public final MiaojieWebNaviHomeActivity activity;

    @Override
    public void accept(Object value) {
        // The emitted value must be a File; any other type throws ClassCastException before the
        // dialog is dismissed.
        File file = (File) value;
        MiaojieWebNaviHomeActivity.getApkDownloadProgressDialogHelper(this.activity).dismiss();
        ((ApkUpgradeHelperImpl) this.activity.getApkDownloadHelper()).installApk(file);
    }

    public ApkInstallConsumer(MiaojieWebNaviHomeActivity miaojieWebNaviHomeActivity) {
        this.activity = miaojieWebNaviHomeActivity;
    }
}
