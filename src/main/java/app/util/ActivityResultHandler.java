/*
 * Declares how a screen collects case delegates and dispatches a result to them;
 * onHandleActivityResult reports whether any delegate took it.
 */
package app.util;

import android.content.Intent;

/**
 * The activity side of activity results (also written as app.utils.ActivityResultHandler and
 * app.navi.core.util.ActivityResultHandler): a screen takes case delegates and hands each result
 * to them.
 */
public interface ActivityResultHandler {
    void addActivityResultCaseDelegate(app.activity.base.ActivityResultHandler delegate);

    boolean onHandleActivityResult(int requestCode, int resultCode, Intent data);
}
