package app.debug.h5;

import android.app.Activity;

final class ErrorToastConsumer implements o.c.t.c {
    final DebugHelperImpl helper;
    final Activity activity;

    @Override
    public void a(Object value) {
        Throwable error = (Throwable) value;
        activity.runOnUiThread(new ErrorToastRunnable(this, error));
    }

    ErrorToastConsumer(DebugHelperImpl helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }
}
