/*
 * Keeps delegates in a plain list in the order they were added and dispatches results to them
 * synchronously, on the caller's thread.
 */
package app.util;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the case delegates of a screen. A result goes to each delegate whose request code
 * (getRequestCode) it carries, once: the delegate is dropped as it takes the result, since callers
 * add one for each screen they start. It counts as handled when at least one delegate took it.
 */
public final class ActivityResultHandlerImpl implements ActivityResultHandler {
    public final List<app.activity.base.ActivityResultHandler> delegates = new ArrayList<>();

    @Override
    public void addActivityResultCaseDelegate(app.activity.base.ActivityResultHandler delegate) {
        delegates.add(delegate);
    }

    @Override
    public boolean onHandleActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handled = false;
        // Loops over a copy, so removing inside the loop cannot throw
        // ConcurrentModificationException, and a delegate added during a callback is not reached
        // this round.
        for (app.activity.base.ActivityResultHandler delegate : new ArrayList<>(delegates)) {
            if (delegate.getRequestCode() == requestCode) {
                // Removed before its callback runs, so a delegate that re-adds itself stays
                // registered. For example, codes 5, 5, 7 with result 5 call both 5s and leave only
                // 7.
                delegates.remove(delegate);
                delegate.onActivityResult(requestCode, resultCode, data);
                handled = true;
            }
        }
        return handled;
    }
}
