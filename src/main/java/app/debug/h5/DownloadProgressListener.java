/*
 * Receives download percentages from H5ResManager.updateZip through UpgradeDownloadMapper and
 * shows them on the progress bar inside the helper's current download dialog. Each update is
 * posted to the mapper's activity UI thread, because views may only be touched there.
 */
package app.debug.h5;

import app.util.ProgressListener;

import android.view.View;
import android.widget.ProgressBar;

import app.res.ViewIds;
import app.util.DialogHelper;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = "", d2 = {"", "Lcom/qihoo/qihooloannavigation/utils/ProgressListener;", "onProgress", "", "percentage", "", "qihooloannavigation_release"}, k = 1, mv = {1, 1, 15})
public final class DownloadProgressListener implements ProgressListener {
    public final UpgradeDownloadMapper mapper;

    public DownloadProgressListener(UpgradeDownloadMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public void onProgress(final int percentage) {
        this.mapper.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                ProgressBar bar = null;
                // Looked up on every update, so once the dialog is dismissed and the field
                // cleared, the update does nothing.
                DialogHelper dialogHelper = DownloadProgressListener.this.mapper.helper.h5DownloadProgressDialogHelper;
                if (dialogHelper != null) {
                    View view = dialogHelper.getRootView();
                    if (view != null) {
                        bar = (ProgressBar)view.findViewById(ViewIds.h5_upgrade_progress);
                    }
                }

                // Values 0 through 100 show the bar and set it, so 42 fills 42 percent. Anything
                // outside that range, such as -1, hides the bar.
                if (0 <= percentage && 100 >= percentage) {
                    if (bar != null) {
                        bar.setVisibility(View.VISIBLE);
                    }

                    if (bar != null) {
                        bar.setProgress(percentage);
                    }
                } else if (bar != null) {
                    bar.setVisibility(View.GONE);
                }

            }
        });
    }
}
