/*
 * Error hook for the upgrade chain in DebugHelperImpl. It hands the throwable to
 * ErrorToastRunnable on the activity's UI thread, because doOnError callbacks may arrive on other
 * threads.
 */
package app.debug.h5;

import android.app.Activity;

final class ErrorToastConsumer implements io.reactivex.functions.Consumer {
    final DebugHelperImpl helper;
    final Activity activity;

    @Override
    public void accept(Object value) {
        Throwable error = (Throwable) value;
        activity.runOnUiThread(new ErrorToastRunnable(this, error));
    }

    ErrorToastConsumer(DebugHelperImpl helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }
}
