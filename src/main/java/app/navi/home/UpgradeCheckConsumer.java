/*
 * Result handler for the upgrade check. When the model reports upgrades enabled, it shows the
 * upgrade dialog. Otherwise it calls skipApkUpgrade, the same call the click handler in
 * ActivityClickListener makes.
 */
package app.navi.home;

import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity;
import com.qihoo.qihooloannavigation.utils.upgrade.ApkUpgradeModel;

public final class UpgradeCheckConsumer<T> implements io.reactivex.functions.Consumer {

    public final MiaojieWebNaviHomeActivity activity;

    @Override
    public void accept(Object value) {
        ApkUpgradeModel apkUpgradeModel = (ApkUpgradeModel) value;
        if (apkUpgradeModel.isUpgradeEnable()) {
            MiaojieWebNaviHomeActivity.showApkUpgradeDialog(this.activity, apkUpgradeModel);
            // Returning here keeps the skip path from also running after the dialog is shown.
            return;
        }
        MiaojieWebNaviHomeActivity.skipApkUpgrade(this.activity);
    }

    public UpgradeCheckConsumer(MiaojieWebNaviHomeActivity miaojieWebNaviHomeActivity) {
        this.activity = miaojieWebNaviHomeActivity;
    }
}
