/*
 * Consumes emissions of H5 resource work on the debug screen and ignores the emitted value. Mode 0
 * stores the local version as the H5 version, or "-1" when none is set, and refreshes the web
 * theme. Mode 1 updates the version text, clears the cached H5 config, shows the version in a
 * toast and reloads the home page.
 */
package com.qihoo.qihooloannavigation.debug;

import app.env.MiaojieConfigsImpl;

import android.widget.Toast;

import kotlin.jvm.internal.Ref;

import io.reactivex.functions.Consumer;

public final class H5ResourceConsumer<T> implements Consumer {
    public final Object activity;
    /**
     * A Kotlin Ref.ObjectRef holding a String, read when accept runs rather than at construction,
     * so later writes to element are picked up.
     */
    public final Object localVersion;
    public final int mode;

    public H5ResourceConsumer(int mode, Object activity, Object localVersion) {
        this.mode = mode;
        this.activity = activity;
        this.localVersion = localVersion;
    }

    @Override
    public final void accept(Object stream) {
        switch (this.mode) {
            case 0:
                MiaojieConfigsImpl envConfigs = ((DebugSettingActivity) this.activity).getEnvManager().getMiaojieConfigs();
                String version = (String) ((Ref.ObjectRef) this.localVersion).element;
                if (version == null) {
                    version = "-1";
                }
                envConfigs.setH5Version(version);
                ((DebugSettingActivity) this.activity).getWebThemeHelper().refresh();
                return;
            case 1:
                DebugSettingActivity.dispatchUpdateH5Version((DebugSettingActivity) this.activity);
                ((DebugSettingActivity) this.activity).getEnvManager().getMiaojieConfigs().h5Cache = null;
                Toast.makeText((DebugSettingActivity) this.activity, "h5资源已更新为version: " + ((String) ((Ref.ObjectRef) this.localVersion).element), 0).show();
                ((DebugSettingActivity) this.activity).getNavigator().reloadHomePage();
                return;
            default:
                throw null;
        }
    }
}
