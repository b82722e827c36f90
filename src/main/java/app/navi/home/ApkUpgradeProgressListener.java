/*
 * Reports APK download progress by rewriting the tv_progress text in the activity's progress
 * dialog. The update is posted through runOnUiThread, so onProgress may be called from any thread.
 */
package app.navi.home;

import app.R;
import app.util.ProgressListener;

import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity;

public final class ApkUpgradeProgressListener implements ProgressListener {

    public final MiaojieWebNaviHomeActivity activity;

    @Override
    public void onProgress(final int percentage) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                String text;
                // -1 means the total size is unknown, so no percentage is shown
                if (percentage == -1) {
                    text = ApkUpgradeProgressListener.this.activity.downloadingTextNoPercent;
                } else {
                    // downloadingTextWithPercent is used as a format string with the int as its
                    // only argument; for 45, its placeholder becomes 45. Both texts are fields
                    // that ApkUpgradeClickListener fills before the download starts, so the format
                    // must accept one integer argument.
                    text = String.format(ApkUpgradeProgressListener.this.activity.downloadingTextWithPercent, percentage);
                }
                MiaojieWebNaviHomeActivity.getApkDownloadProgressDialogHelper(ApkUpgradeProgressListener.this.activity).setText(R.id.tv_progress, text);
            }
        });
    }

    public ApkUpgradeProgressListener(MiaojieWebNaviHomeActivity miaojieWebNaviHomeActivity) {
        this.activity = miaojieWebNaviHomeActivity;
    }
}
