/*
 * Error path for preparing the local home page. It logs the failure under the activity's simple
 * class name, using a fixed text when the error has no message.
 */
package app.navi.home;

import app.util.Logger;

import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity;

public final class LocalHomeErrorConsumer<T> implements io.reactivex.functions.Consumer {

    public final MiaojieWebNaviHomeActivity activity;

    @Override
    public void accept(Object value) {
        Throwable error = (Throwable) value;
        String simpleName = this.activity.getClass().getSimpleName();
        String logMessage = "error in prepareAndLoadLocalHome!";
        String message = error.getMessage();
        if (message != null) {
            logMessage = message;
        }
        Logger.INSTANCE.error(simpleName, logMessage);
        // loadHomePage runs even after a failure, so this path ends in the same page load as
        // LocalHomeLoadConsumer's success path.
        MiaojieWebNaviHomeActivity.loadHomePage(this.activity);
    }

    public LocalHomeErrorConsumer(MiaojieWebNaviHomeActivity miaojieWebNaviHomeActivity) {
        this.activity = miaojieWebNaviHomeActivity;
    }
}
