/*
 * When run, shows the APK download progress dialog of the home activity that the
 * ShowLoadingConsumer holds; the activity is read at run time.
 */
package app.navi.home;

import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity;

public final class ShowProgressDialogRunnable implements Runnable {

    public final ShowLoadingConsumer host;

    @Override
    public final void run() {
        MiaojieWebNaviHomeActivity.getApkDownloadProgressDialogHelper(this.host.activity).show();
    }

    public ShowProgressDialogRunnable(ShowLoadingConsumer showLoadingConsumer) {
        this.host = showLoadingConsumer;
    }
}
