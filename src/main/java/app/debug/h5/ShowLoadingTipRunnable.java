/*
 * Fills the helper's download dialog with the loading image and hint text, makes it non-cancelable
 * and shows it. Each builder call is null-checked, so a null at any step, or a dialog field that
 * is already cleared, skips showing. Because the dialog is non-cancelable, it closes only through
 * the success or error step that dismisses it.
 */
package app.debug.h5;

import app.res.DrawableIds;
import app.res.StringIds;
import app.res.ViewIds;
import app.util.DialogHelper;

public final class ShowLoadingTipRunnable implements Runnable {
    public final ShowLoadingTipConsumer consumer;

    @Override
    public final void run() {
        DialogHelper dialogHelper = consumer.helper.h5DownloadProgressDialogHelper;
        if (dialogHelper != null) {
            DialogHelper dialogHelper2 = dialogHelper.setImage(ViewIds.iv_icon, DrawableIds.loading_money);
            if (dialogHelper2 != null) {
                String string = consumer.activity.getResources().getString(StringIds.money_come_to_you);
                DialogHelper dialogHelper3 = dialogHelper2.setText(ViewIds.tv_hint, string);
                if (dialogHelper3 != null) {
                    DialogHelper dialogHelper4 = dialogHelper3.setCancelable(false);
                    if (dialogHelper4 != null) {
                        dialogHelper4.show();
                    }
                }
            }
        }
    }

    public ShowLoadingTipRunnable(ShowLoadingTipConsumer consumer) {
        this.consumer = consumer;
    }
}
