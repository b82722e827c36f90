/*
 * Runnable that fills the callback's dialog with the loading_money image and the money_come_to_you
 * hint, marks it not cancelable, and shows it.
 */
package app.navi.home;

import app.R;
import app.util.DialogHelper;

import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity.MoneyHintCallback;

public final class MoneyHintRunnable implements Runnable {

    public final MoneyHintCallback host;

    public MoneyHintRunnable(MoneyHintCallback moneyHintCallback) {
        this.host = moneyHintCallback;
    }

    @Override
    public final void run() {
        DialogHelper dialogHelper = this.host.dialog.setImage(R.id.iv_icon, R.drawable.loading_money);
        String hint = this.host.activity.getResources().getString(R.string.money_come_to_you);
        // Each builder call returns the helper used by the next call, and show runs only if the
        // last call returned a non-null helper.
        DialogHelper dialog = dialogHelper.setText(R.id.tv_hint, hint).setCancelable(false);
        if (dialog != null) {
            dialog.show();
        }
    }
}
