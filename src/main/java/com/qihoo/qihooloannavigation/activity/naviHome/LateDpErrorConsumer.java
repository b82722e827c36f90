/*
 * Logs errors from the late deep-link subscription through Timber at error level, using a fixed
 * text when the Throwable has no message. PRIMARY and SECONDARY are shared instances for modes 0
 * and 1, which behave the same; other modes throw NullPointerException.
 */
package com.qihoo.qihooloannavigation.activity.naviHome;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class LateDpErrorConsumer<T> implements Consumer {
    public static final LateDpErrorConsumer PRIMARY = new LateDpErrorConsumer<>(0);
    public static final LateDpErrorConsumer SECONDARY = new LateDpErrorConsumer<>(1);
    public final int mode;

    public LateDpErrorConsumer(int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object error) {
        switch (this.mode) {
            case 0:
                // The argument must be a Throwable; any other type fails with ClassCastException
                // before anything is logged.
                String message = ((Throwable) error).getMessage();
                if (message == null) {
                    message = "subscribeLateDpLinkProcessFinishEvent error.";
                }
                Timber.e(message);
                return;
            case 1:
                String message2 = ((Throwable) error).getMessage();
                if (message2 == null) {
                    message2 = "subscribeLateDpLinkProcessFinishEvent error.";
                }
                Timber.e(message2);
                return;
            default:
                throw null;
        }
    }
}
