/*
 * Error handler for the upgrade check that only logs under the activity's simple class name.
 * Unlike UpgradeCheckConsumer, it never calls skipApkUpgrade or shows a dialog.
 */
package app.navi.home;

import app.util.Logger;

import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity;

public final class UpgradeCheckErrorConsumer<T> implements io.reactivex.functions.Consumer {

    public final MiaojieWebNaviHomeActivity activity;

    @Override
    public void accept(Object value) {
        Throwable error = (Throwable) value;
        String simpleName = this.activity.getClass().getSimpleName();
        String logMessage;
        String message = error.getMessage();
        // A null message is replaced by a fixed label naming the check, so the logger never
        // receives null.
        if (message == null) {
            logMessage = "error in checkResUpgrade!";
        } else {
            logMessage = message;
        }
        Logger.INSTANCE.error(simpleName, logMessage);
    }

    public UpgradeCheckErrorConsumer(MiaojieWebNaviHomeActivity miaojieWebNaviHomeActivity) {
        this.activity = miaojieWebNaviHomeActivity;
    }
}
