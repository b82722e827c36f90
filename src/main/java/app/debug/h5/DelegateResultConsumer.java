/*
 * Two-mode success consumer for the H5 upgrade chain in DebugHelperImpl; the owner is passed as
 * Object and cast back. Mode 0 drops the environment's cached H5 configuration. Mode 1 sits after
 * the switch to the main thread; it dismisses and clears the progress dialog and reloads the home
 * page.
 */
package app.debug.h5;

import app.util.DialogHelper;

import com.qihoo.qihooloannavigation.appScope.EnvManager;

public final class DelegateResultConsumer<T> implements io.reactivex.functions.Consumer {
    public final int mode;
    public final Object owner;

    @Override
    public final void accept(Object result) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                throw null;
            }
            DialogHelper dialogHelper = ((DebugHelperImpl) this.owner).h5DownloadProgressDialogHelper;
            if (dialogHelper != null) {
                dialogHelper.dismiss();
            }
            DebugHelperImpl helper = (DebugHelperImpl) this.owner;
            // With the field cleared, later progress callbacks find no dialog and do nothing.
            helper.h5DownloadProgressDialogHelper = null;
            helper.navigator.reloadHomePage();
            return;
        }
        EnvManager envManager = ((DebugHelperImpl) this.owner).envManager;
        envManager.getMiaojieConfigs().h5Cache = null;
    }

    public DelegateResultConsumer(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }
}
