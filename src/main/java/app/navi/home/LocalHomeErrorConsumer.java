package app.navi.home;

import app.util.Logger;

import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity;

public final class LocalHomeErrorConsumer<T> implements io.reactivex.functions.Consumer {

    public final MiaojieWebNaviHomeActivity activity;

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Logger logger = Logger.INSTANCE;
        String simpleName = this.activity.getClass().getSimpleName();
        String str = "error in prepareAndLoadLocalHome!";
        String message = th.getMessage();
        if (message != null) {
            str = message;
        }
        logger.error(simpleName, str);
        MiaojieWebNaviHomeActivity.loadHomePage(this.activity);
    }

    public LocalHomeErrorConsumer(MiaojieWebNaviHomeActivity miaojieWebNaviHomeActivity) {
        this.activity = miaojieWebNaviHomeActivity;
    }
}
