/*
 * Error path of the APK download. It closes the progress dialog, shows a short network-error
 * toast, and logs the failure under the activity's simple class name.
 */
package app.navi.home;

import android.widget.Toast;

import app.R;
import app.util.Logger;

import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity;

public final class ApkUpgradeErrorConsumer<T> implements io.reactivex.functions.Consumer {

    public final MiaojieWebNaviHomeActivity activity;

    @Override
    public void accept(Object value) {
        Throwable error = (Throwable) value;
        MiaojieWebNaviHomeActivity.getApkDownloadProgressDialogHelper(this.activity).dismiss();
        Toast.makeText(this.activity, this.activity.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        String simpleName = this.activity.getClass().getSimpleName();
        // Used when the Throwable has no message, so the logger never receives null.
        String logMessage = "error in onApkUpgradeClicked!";
        String message = error.getMessage();
        if (message != null) {
            logMessage = message;
        }
        Logger.INSTANCE.error(simpleName, logMessage);
    }

    public ApkUpgradeErrorConsumer(MiaojieWebNaviHomeActivity miaojieWebNaviHomeActivity) {
        this.activity = miaojieWebNaviHomeActivity;
    }
}
