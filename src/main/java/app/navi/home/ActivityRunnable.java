/*
 * Runnable that emits true on the activity's localH5ResReadySubject, reaching the activity through
 * the callback it holds, each time it runs.
 */
package app.navi.home;

import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity.ResReadyCallback;

public final class ActivityRunnable implements Runnable {

    public final ResReadyCallback host;

    @Override
    public final void run() {
        this.host.activity.localH5ResReadySubject.onNext(true);
    }

    public ActivityRunnable(ResReadyCallback resReadyCallback) {
        this.host = resReadyCallback;
    }
}
