/*
 * flatMap step of the H5 upgrade chain. It asks the helper's H5ResManager to download the zip
 * described by the upgrade info and returns that download's Observable. It passes itself to a
 * DownloadProgressListener, which reads this mapper's activity and helper to update the dialog.
 * The next stage expects Pair items of version and zip file.
 */
package app.debug.h5;

import android.app.Activity;

import com.qihoo.qihooloannavigation.utils.upgrade.H5ResManager;

import com.qihoo.qihooloannavigation.utils.upgrade.H5UpgradeInfo;

public final class UpgradeDownloadMapper<T, R> implements io.reactivex.functions.Function {
    public final DebugHelperImpl helper;
    public final Activity activity;

    @Override
    public Object apply(Object value) {
        H5UpgradeInfo info = (H5UpgradeInfo) value;
        H5ResManager resManager = helper.getH5ResManager();
        DownloadProgressListener listener = new DownloadProgressListener(this);
        return resManager.updateZip(info, listener);
    }

    public UpgradeDownloadMapper(DebugHelperImpl helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }
}
