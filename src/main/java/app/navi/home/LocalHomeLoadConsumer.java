/*
 * Success counterpart of LocalHomeErrorConsumer: any arriving value is ignored and the activity's
 * static loadHomePage is called, so both paths end in the same page load.
 */
package app.navi.home;

import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity;

public final class LocalHomeLoadConsumer<T> implements io.reactivex.functions.Consumer {

    public final MiaojieWebNaviHomeActivity activity;

    @Override
    public void accept(Object ignored) {
        MiaojieWebNaviHomeActivity.loadHomePage(this.activity);
    }

    public LocalHomeLoadConsumer(MiaojieWebNaviHomeActivity miaojieWebNaviHomeActivity) {
        this.activity = miaojieWebNaviHomeActivity;
    }
}
