/*
 * Posts ShowLoadingTipRunnable to the activity's UI thread for each upgrade info that passed the
 * filter, so the dialog appears before the download starts.
 */
package app.debug.h5;

import android.app.Activity;

final class ShowLoadingTipConsumer implements io.reactivex.functions.Consumer {
    final DebugHelperImpl helper;
    final Activity activity;

    @Override
    public void accept(Object info) {
        activity.runOnUiThread(new ShowLoadingTipRunnable(this));
    }

    ShowLoadingTipConsumer(DebugHelperImpl helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }
}
