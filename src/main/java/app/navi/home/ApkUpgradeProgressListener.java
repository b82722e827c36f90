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
                String str;
                int progress = percentage;
                // -1 means the total size is unknown, so no percentage is shown
                if (progress == -1) {
                    str = ApkUpgradeProgressListener.this.activity.downloadingTextNoPercent;
                } else {
                    str = String.format(ApkUpgradeProgressListener.this.activity.downloadingTextWithPercent, new Object[]{Integer.valueOf(progress)});
                }
                MiaojieWebNaviHomeActivity.getApkDownloadProgressDialogHelper(ApkUpgradeProgressListener.this.activity).setText2(R.id.tv_progress, str);
            }
        });
    }

    public ApkUpgradeProgressListener(MiaojieWebNaviHomeActivity miaojieWebNaviHomeActivity) {
        this.activity = miaojieWebNaviHomeActivity;
    }
}
