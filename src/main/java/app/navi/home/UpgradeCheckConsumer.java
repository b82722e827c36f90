package app.navi.home;

import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity;
import com.qihoo.qihooloannavigation.utils.upgrade.ApkUpgradeModel;

public final class UpgradeCheckConsumer<T> implements io.reactivex.functions.Consumer {

    public final MiaojieWebNaviHomeActivity activity;

    @Override
    public void accept(Object obj) {
        ApkUpgradeModel apkUpgradeModel = (ApkUpgradeModel) obj;
        if (apkUpgradeModel.isUpgradeEnable()) {
            MiaojieWebNaviHomeActivity miaojieWebNaviHomeActivity = this.activity;
            MiaojieWebNaviHomeActivity.showApkUpgradeDialog(miaojieWebNaviHomeActivity, apkUpgradeModel);
            return;
        }
        MiaojieWebNaviHomeActivity.skipApkUpgrade(this.activity);
    }

    public UpgradeCheckConsumer(MiaojieWebNaviHomeActivity miaojieWebNaviHomeActivity) {
        this.activity = miaojieWebNaviHomeActivity;
    }
}
