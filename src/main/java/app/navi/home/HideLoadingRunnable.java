package app.navi.home;

import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity;

public final class HideLoadingRunnable implements Runnable {

    public final ShowLoadingConsumer host;

    @Override
    public final void run() {
        MiaojieWebNaviHomeActivity.getApkDownloadProgressDialogHelper(this.host.activity).show();
    }

    public HideLoadingRunnable(ShowLoadingConsumer showLoadingConsumer) {
        this.host = showLoadingConsumer;
    }
}
