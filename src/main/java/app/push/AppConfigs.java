/*
 * Supplies this app's branding to the IVestConfigs interface. It gives no intro images, takes the
 * launcher icon and splash drawable from this app's resources, and uses the interface defaults for
 * the upgrade dialog layouts and the user-agent appendix.
 */
package app.push;

import com.lornetix.jienavi.R;
import com.qihoo.qihooloannavigation.sdkInterface.IVestConfigs;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class AppConfigs implements IVestConfigs {
    @Override
    public List<Integer> getIntroDrawableResList() {
        // An empty list means there are no intro drawables to show.
        return CollectionsKt.emptyList();
    }

    @Override
    public int getApkUpgradeOptionDialogLayoutRes() {
        // DefaultImpls holds the Kotlin interface's default bodies, which Java has to call
        // explicitly with this as the receiver.
        return IVestConfigs.DefaultImpls.getApkUpgradeOptionDialogLayoutRes(this);
    }

    @Override
    public int getApkUpgradeProgressDialogLayoutRes() {
        return IVestConfigs.DefaultImpls.getApkUpgradeProgressDialogLayoutRes(this);
    }

    @Override
    public int getAppIconRes() {
        return R.mipmap.ic_launcher;
    }

    @Override
    public int splashDefaultDrawable() {
        return R.drawable.splash;
    }

    @Override
    public String uaAppendix() {
        return IVestConfigs.DefaultImpls.uaAppendix(this);
    }
}
