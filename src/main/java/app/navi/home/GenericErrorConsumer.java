package app.navi.home;

import app.util.Logger;

import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity;

public final class GenericErrorConsumer<T> implements io.reactivex.functions.Consumer {

    public final MiaojieWebNaviHomeActivity activity;

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Logger logger = Logger.INSTANCE;
        String simpleName = this.activity.getClass().getSimpleName();
        String message = th.getMessage();
        if (message == null) {
            message = "wtf";
        }
        logger.error(simpleName, message);
    }

    public GenericErrorConsumer(MiaojieWebNaviHomeActivity miaojieWebNaviHomeActivity) {
        this.activity = miaojieWebNaviHomeActivity;
    }
}
