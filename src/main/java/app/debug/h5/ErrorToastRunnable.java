/*
 * Shows the error's message as a short toast, using an empty message when the throwable has none,
 * then dismisses the helper's download dialog. The helper's dialog field stays set; the next
 * upgradeH5Resource call replaces it.
 */
package app.debug.h5;

import android.app.Activity;
import android.widget.Toast;

import app.util.DialogHelper;

public final class ErrorToastRunnable implements Runnable {
    public final ErrorToastConsumer consumer;
    public final Throwable error;

    @Override
    public final void run() {
        Activity activity = this.consumer.activity;
        String message = this.error.getMessage();
        if (message == null) {
            message = "";
        }

        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        DialogHelper dialogHelper = this.consumer.helper.h5DownloadProgressDialogHelper;
        if (dialogHelper != null) {
            dialogHelper.dismiss();
        }

    }

    public ErrorToastRunnable(ErrorToastConsumer consumer, Throwable error) {
        this.consumer = consumer;
        this.error = error;
    }
}
