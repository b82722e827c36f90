package app.debug.h5;

import android.app.Activity;

final class ShowLoadingTipConsumer implements o.c.t.c {
    final DebugHelperImpl helper;
    final Activity activity;

    @Override
    public void a(Object info) {
        activity.runOnUiThread(new ShowLoadingTipRunnable(this));
    }

    ShowLoadingTipConsumer(DebugHelperImpl helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }
}
