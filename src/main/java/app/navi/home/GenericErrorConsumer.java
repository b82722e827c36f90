/*
 * Catch-all RxJava error consumer that only logs, using the activity's simple class name as the
 * tag and the error's message as the text.
 */
package app.navi.home;

import app.util.Logger;

import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity;

public final class GenericErrorConsumer<T> implements io.reactivex.functions.Consumer {

    public final MiaojieWebNaviHomeActivity activity;

    @Override
    public void accept(Object value) {
        Throwable error = (Throwable) value;
        String simpleName = this.activity.getClass().getSimpleName();
        String message = error.getMessage();
        // A null message is replaced by a fixed placeholder, so the logger always receives a
        // non-null string.
        if (message == null) {
            message = "wtf";
        }
        Logger.INSTANCE.error(simpleName, message);
    }

    public GenericErrorConsumer(MiaojieWebNaviHomeActivity miaojieWebNaviHomeActivity) {
        this.activity = miaojieWebNaviHomeActivity;
    }
}
