/*
 * Handles a tap on the upgrade offer. It first checks for a cached APK whose archive versionName
 * equals the model's version and, if one exists, installs it directly. Otherwise it downloads from
 * the model's download_url: a loading dialog is shown on subscribe, progress goes to
 * ApkUpgradeProgressListener, and on the main thread the file is installed by ApkInstallConsumer
 * or the failure is reported by ApkUpgradeErrorConsumer. Both downloading texts are stored on the
 * activity before either path runs.
 */
package app.navi.home;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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
        ApkUpgradeHelper apkDownloadHelper = this.activity.getApkDownloadHelper();
        String version = this.model.getVersion();
        // A missing version fails fast with NullPointerException before any file is read.
        if (version == null) {
            throw new NullPointerException();
        }
        // An already downloaded APK is reused only if its version matches the offered one
        ApkUpgradeHelperImpl helperImpl = (ApkUpgradeHelperImpl) apkDownloadHelper;
        String apkPath = helperImpl.getApkCachePath();
        File apkFile = new File(apkPath);
        if (apkFile.exists()) {
            Context context = helperImpl.context;
            // getPackageArchiveInfo parses the file as an APK. A corrupt or partial file returns
            // null and is treated as no cache, and a file built for a different version than the
            // offered one is discarded the same way.
            PackageInfo packageArchiveInfo = context.getPackageManager().getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
            if (packageArchiveInfo == null || !version.equals(packageArchiveInfo.versionName)) {
                apkFile = null;
            }
        } else {
            apkFile = null;
        }
        // Set before the download starts because ApkUpgradeProgressListener reads these two fields
        // on every progress callback.
        this.activity.downloadingTextNoPercent = this.activity.getString(R.string.downloading_hint);
        this.activity.downloadingTextWithPercent = this.activity.getString(R.string.downloading_percent);
        if (apkFile == null || !apkFile.exists()) {
            ApkUpgradeHelper downloadHelper = this.activity.getApkDownloadHelper();
            String downloadUrl = this.model.getDownload_url();
            // Like the version, a null download URL throws before any download is started.
            if (downloadUrl == null) {
                throw new NullPointerException();
            }
            ApkUpgradeProgressListener apkUpgradeProgressListener = new ApkUpgradeProgressListener(this.activity);
            // doOnSubscribe sits before observeOn, so ShowLoadingConsumer runs on the subscribing
            // thread and posts to the UI thread itself. Only the success and error consumers are
            // moved to the main thread.
            io.reactivex.disposables.Disposable disposable = ((ApkUpgradeHelperImpl) downloadHelper).downloadApk(downloadUrl, apkUpgradeProgressListener).doOnSubscribe(new ShowLoadingConsumer<Object>(this.activity)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ApkInstallConsumer<Object>(this.activity), new ApkUpgradeErrorConsumer<Object>(this.activity));
            this.activity.addDisposable2Destroy(disposable);
        } else {
            ((ApkUpgradeHelperImpl) this.activity.getApkDownloadHelper()).installApk(apkFile);
        }
    }

    public ApkUpgradeClickListener(MiaojieWebNaviHomeActivity miaojieWebNaviHomeActivity, ApkUpgradeModel apkUpgradeModel) {
        this.activity = miaojieWebNaviHomeActivity;
        this.model = apkUpgradeModel;
    }
}
