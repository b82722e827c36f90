package app.navi.home;

import android.widget.Toast;

import app.R;
import app.util.Logger;

import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity;

public final class ApkUpgradeErrorConsumer<T> implements io.reactivex.functions.Consumer {

    public final MiaojieWebNaviHomeActivity activity;

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        MiaojieWebNaviHomeActivity.getApkDownloadProgressDialogHelper(this.activity).dismiss();
        Toast.makeText(this.activity, this.activity.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        Logger logger = Logger.INSTANCE;
        String simpleName = this.activity.getClass().getSimpleName();
        String str = "error in onApkUpgradeClicked!";
        String message = th.getMessage();
        if (message != null) {
            str = message;
        }
        logger.error(simpleName, str);
    }

    public ApkUpgradeErrorConsumer(MiaojieWebNaviHomeActivity miaojieWebNaviHomeActivity) {
        this.activity = miaojieWebNaviHomeActivity;
    }
}
