/*
 * Forwards four members to IVestConfigs.DefaultImpls, the route by which Java reaches a Kotlin
 * interface's default bodies, so changes to those defaults flow through; the other two answer 0.
 */
package com.qihoo.qihooloannavigation.sdkInterface;

import java.util.List;

/**
 * Used when the host supplies no IVestConfigs: the interface defaults, and no icon or splash
 * drawable (0).
 */
public final class EmptyVestConfigs implements IVestConfigs, IEmptyMethod {
    @Override
    public int getApkUpgradeOptionDialogLayoutRes() {
        return IVestConfigs.DefaultImpls.getApkUpgradeOptionDialogLayoutRes(this);
    }

    @Override
    public int getApkUpgradeProgressDialogLayoutRes() {
        return IVestConfigs.DefaultImpls.getApkUpgradeProgressDialogLayoutRes(this);
    }

    @Override
    public int getAppIconRes() {
        // Android never assigns resource id 0, so callers can test for 0 to mean that there is no
        // icon.
        return 0;
    }

    @Override
    public int splashDefaultDrawable() {
        // Uses the same 0 convention: there is no drawable to show.
        return 0;
    }

    @Override
    public List<Integer> getIntroDrawableResList() {
        return IVestConfigs.DefaultImpls.getIntroDrawableResList(this);
    }

    @Override
    public String uaAppendix() {
        return IVestConfigs.DefaultImpls.uaAppendix(this);
    }
}
