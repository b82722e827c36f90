package app.progress;

import android.view.View;

import com.qihoo.qihooloannavigation.debug.DebugSettingActivity;

public final class OpenDebugSettingsListener implements View.OnClickListener {

    public final MiaojieWebFragment fragment;

    /**
     * The clicked view is ignored. Settings start from whatever getDebugActivity() returns at
     * click time.
     */
    @Override
    public final void onClick(View view) {
        DebugSettingActivity.Companion.start(fragment.getDebugActivity());
    }

    public OpenDebugSettingsListener(MiaojieWebFragment fragment) {
        this.fragment = fragment;
    }
}
