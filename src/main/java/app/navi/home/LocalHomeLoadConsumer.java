package app.navi.home;

import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity;

public final class LocalHomeLoadConsumer<T> implements o.c.t.c {

    public final MiaojieWebNaviHomeActivity activity;

    @Override
    public void a(Object obj) {
        MiaojieWebNaviHomeActivity.loadHomePage(this.activity);
    }

    public LocalHomeLoadConsumer(MiaojieWebNaviHomeActivity miaojieWebNaviHomeActivity) {
        this.activity = miaojieWebNaviHomeActivity;
    }
}
