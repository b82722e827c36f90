/*
 * Click listener that opens the debug settings screen, with the activity taken from the fragment
 * at the moment of the click.
 */
package app.progress;

import android.view.View;

import com.qihoo.qihooloannavigation.debug.DebugSettingActivity;

public final class OpenDebugSettingsListener implements View.OnClickListener {

    public final WebFrameFragment fragment;

    @Override
    public final void onClick(View view) {
        DebugSettingActivity.Companion.start(fragment.getDebugActivity());
    }

    public OpenDebugSettingsListener(WebFrameFragment fragment) {
        this.fragment = fragment;
    }
}
