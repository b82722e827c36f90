package app.navi.home;

import app.util.Logger;

import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity;

public final class UpgradeCheckErrorConsumer<T> implements io.reactivex.functions.Consumer {

    public final MiaojieWebNaviHomeActivity activity;

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Logger logger = Logger.INSTANCE;
        String simpleName = this.activity.getClass().getSimpleName();
        String str;
        String message = th.getMessage();
        if (message == null) {
            str = "error in checkResUpgrade!";
        } else {
            str = message;
        }
        logger.error(simpleName, str);
    }

    public UpgradeCheckErrorConsumer(MiaojieWebNaviHomeActivity miaojieWebNaviHomeActivity) {
        this.activity = miaojieWebNaviHomeActivity;
    }
}
