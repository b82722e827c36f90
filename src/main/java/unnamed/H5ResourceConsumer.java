package unnamed;

import app.env.EnvConfig2;
import app.util.WebThemeManager;

import android.widget.Toast;

import com.qihoo.qihooloannavigation.debug.DebugSettingActivity;

import kotlin.jvm.internal.Ref;

import io.reactivex.functions.Consumer;

/**
 * Callback for the debug screen's H5 resource actions. activity must be a DebugSettingActivity.
 */
public final class H5ResourceConsumer<T> implements Consumer {
    public final Object activity;
    public final Object localVersion;
    public final int mode;

    public H5ResourceConsumer(int i, Object obj, Object obj2) {
        this.mode = i;
        this.activity = obj;
        this.localVersion = obj2;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                EnvConfig2 envConfigs = ((DebugSettingActivity) this.activity).getEnvManager().getMiaojieConfigs();
                String str = (String) ((Ref.ObjectRef) this.localVersion).element;
                // With no local version, "-1" is stored as the H5 version.
                if (str == null) {
                    str = "-1";
                }
                ((EnvConfig2) envConfigs).setH5Version(str);
                ((WebThemeManager) ((DebugSettingActivity) this.activity).getWebThemeHelper()).refresh();
                return;
            case 1:
                DebugSettingActivity.dispatchUpdateH5Version((DebugSettingActivity) this.activity);
                ((EnvConfig2) ((DebugSettingActivity) this.activity).getEnvManager().getMiaojieConfigs()).h5Cache = null;
                // Unlike mode 0, a null version is shown here as the text "null", not "-1".
                Toast.makeText((DebugSettingActivity) this.activity, "h5资源已更新为version: " + ((String) ((Ref.ObjectRef) this.localVersion).element), 0).show();
                ((DebugSettingActivity) this.activity).getNavigator().reloadHomePage();
                return;
            default:
                throw null;
        }
    }
}
