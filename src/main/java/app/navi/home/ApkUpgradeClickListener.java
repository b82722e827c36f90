package app.navi.home;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.View;

import app.R;
import app.cache.h5.ApkUpgradeHelper;
import app.cache.h5.ApkUpgradeHelperImpl;

import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity;
import com.qihoo.qihooloannavigation.utils.upgrade.ApkUpgradeModel;

import java.io.File;

public final class ApkUpgradeClickListener implements View.OnClickListener {

    public final MiaojieWebNaviHomeActivity activity;

    public final ApkUpgradeModel model;

    @Override
    public final void onClick(View view) {
        MiaojieWebNaviHomeActivity miaojieWebNaviHomeActivity = this.activity;
        ApkUpgradeModel apkUpgradeModel = this.model;
        ApkUpgradeHelper apkDownloadHelper = miaojieWebNaviHomeActivity.getApkDownloadHelper();
        String version = apkUpgradeModel.getVersion();
        if (version == null) {
            throw new NullPointerException();
        }
        // An already downloaded APK is reused only if its version matches the offered one
        ApkUpgradeHelperImpl helperImpl = (ApkUpgradeHelperImpl) apkDownloadHelper;
        String apkPath = helperImpl.getApkCachePath();
        File apkInfo = new File(apkPath);
        if (apkInfo.exists()) {
            Context context = helperImpl.context;
            PackageInfo packageArchiveInfo = context.getPackageManager().getPackageArchiveInfo(apkPath, 1);
            if (packageArchiveInfo == null || !version.equals(packageArchiveInfo.versionName)) {
                apkInfo = null;
            }
        } else {
            apkInfo = null;
        }
        String string = this.activity.getString(R.string.downloading_hint);
        miaojieWebNaviHomeActivity.downloadingTextNoPercent = string;
        MiaojieWebNaviHomeActivity miaojieWebNaviHomeActivity2 = this.activity;
        String string2 = this.activity.getString(R.string.downloading_percent);
        miaojieWebNaviHomeActivity2.downloadingTextWithPercent = string2;
        if (apkInfo == null || !apkInfo.exists()) {
            ApkUpgradeHelper apkDownloadHelper2 = this.activity.getApkDownloadHelper();
            String download_url = this.model.getDownload_url();
            if (download_url == null) {
                throw new NullPointerException();
            }
            ApkUpgradeProgressListener apkUpgradeProgressListener = new ApkUpgradeProgressListener(this.activity);
            io.reactivex.disposables.Disposable disposable = ((ApkUpgradeHelperImpl) apkDownloadHelper2).downloadApk(download_url, apkUpgradeProgressListener).doOnSubscribe(new ShowLoadingConsumer<Object>(this.activity)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ApkInstallConsumer<Object>(this.activity), new ApkUpgradeErrorConsumer<Object>(this.activity));
            this.activity.addDisposable2Destroy(disposable);
        } else {
            ((ApkUpgradeHelperImpl) this.activity.getApkDownloadHelper()).installApk(apkInfo);
        }
    }

    public ApkUpgradeClickListener(MiaojieWebNaviHomeActivity miaojieWebNaviHomeActivity, ApkUpgradeModel apkUpgradeModel) {
        this.activity = miaojieWebNaviHomeActivity;
        this.model = apkUpgradeModel;
    }
}
