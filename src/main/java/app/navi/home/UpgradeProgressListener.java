/*
 * Progress listener for the H5 resource upgrade that drives the h5_upgrade_progress bar inside its
 * owner's dialog. Each callback is posted to the UI thread, where the bar is looked up again from
 * the dialog's root view.
 */
package app.navi.home;

import android.widget.ProgressBar;

import app.R;
import app.util.ProgressListener;

import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity.H5UpgradeInfoMapper;

public final class UpgradeProgressListener implements ProgressListener {

    public final H5UpgradeInfoMapper owner;

    public UpgradeProgressListener(H5UpgradeInfoMapper owner) {
        this.owner = owner;
    }

    @Override
    public void onProgress(final int percentage) {
        this.owner.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                ProgressBar progressBar = owner.dialog.getRootView().findViewById(R.id.h5_upgrade_progress);
                // Values outside 0 to 100, such as -1, hide the bar and leave its progress
                // unchanged. For example, 40 makes the bar visible and sets its progress to 40.
                if (percentage < 0 || percentage > 100) {
                    // findViewById returns null when the dialog's view tree has no such id, so
                    // every use of the bar is guarded.
                    if (progressBar != null) {
                        progressBar.setVisibility(ProgressBar.GONE);
                    }
                } else {
                    if (progressBar != null) {
                        progressBar.setVisibility(ProgressBar.VISIBLE);
                    }
                    if (progressBar != null) {
                        progressBar.setProgress(percentage);
                    }
                }
            }
        });
    }
}
