package app.progress;

import android.view.View;
import android.widget.ProgressBar;

import app.res.ViewIds;
import app.util.ProgressListener;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0017\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H\u0016\u00a8\u0006\u0006", d2 = {"com/qihoo/qihooloannavigation/fragment/webFrame/MiaojieWebFragment$onLocalPageNotFound$2$1",
        "Lcom/qihoo/qihooloannavigation/utils/ProgressListener;", "onProgress", "", "percentage", "",
        "qihooloannavigation_release"}, k = 1, mv = {1, 1, 15})
public final class UpgradeProgressListener implements ProgressListener {
    public final WebFrameFragment.ProgressOwner owner;


    @Override
    public void onProgress(int percentage) {
        owner.outer.runOnUiThread(new Runnable() {
            @Override
            public final void run() {

                if (percentage >= 0 && percentage <= 100) {

                    ProgressBar progressBar = (ProgressBar) owner.outer.findCachedView(ViewIds.h5_upgrade_progress);
                    progressBar.setVisibility(View.VISIBLE);
                    ProgressBar sameProgressBar = (ProgressBar) owner.outer.findCachedView(ViewIds.h5_upgrade_progress);
                    sameProgressBar.setProgress(percentage);
                } else {
                    ProgressBar progressBar = (ProgressBar) owner.outer.findCachedView(ViewIds.h5_upgrade_progress);
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }


    public UpgradeProgressListener(WebFrameFragment.ProgressOwner progressOwner) {
        owner = progressOwner;
    }
}
