package app.launch.ui;

import app.R;

import android.app.Activity;

import com.qihoo.qihooloannavigation.activity.MiaojieIntroActivity;

import io.reactivex.functions.Consumer;

public final class LocalH5ReadyConsumer<T> implements Consumer<Boolean> {
    public final MiaojieIntroActivity activity;

    public LocalH5ReadyConsumer(MiaojieIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean ready) {
        // Entry is enabled first. If Enter was already pressed, the screen finishes now with
        // RESULT_OK.
        activity.enableEnter = true;
        if (activity.enterHasBeenPressed) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
            activity.overridePendingTransition(0, R.anim.alpha_out);
        }
    }
}
