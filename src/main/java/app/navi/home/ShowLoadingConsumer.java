/*
 * Consumer used at subscription time: it ignores its value and posts a ShowProgressDialogRunnable
 * to the UI thread, so it can be invoked from any thread.
 */
package app.navi.home;

import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity;

public final class ShowLoadingConsumer<T> implements io.reactivex.functions.Consumer {

    public final MiaojieWebNaviHomeActivity activity;

    @Override
    public void accept(Object ignored) {
        this.activity.runOnUiThread(new ShowProgressDialogRunnable(this));
    }

    public ShowLoadingConsumer(MiaojieWebNaviHomeActivity miaojieWebNaviHomeActivity) {
        this.activity = miaojieWebNaviHomeActivity;
    }
}
