/*
 * Runnable that first dismisses the dialog held by its callback and then emits true on the
 * activity's localH5ResReadySubject, in that order.
 */
package app.navi.home;

import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity.DismissCallback;

public final class DismissAndNotifyRunnable implements Runnable {

    public final DismissCallback host;

    @Override
    public final void run() {
        this.host.dialog.dismiss();
        this.host.activity.localH5ResReadySubject.onNext(true);
    }

    public DismissAndNotifyRunnable(DismissCallback dismissCallback) {
        this.host = dismissCallback;
    }
}
