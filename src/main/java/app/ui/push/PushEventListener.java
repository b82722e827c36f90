/*
 * Page lifecycle callbacks that the push manager uses to track the top activity and its popups.
 */
package app.ui.push;

import android.app.Activity;

public interface PushEventListener {
    void onPageDestroy(Activity activity);

    void onPagePause(Activity activity);

    void onPageResume(Activity activity);
}
