/*
 * Supplies this app's host methods to the navigation code. vestConfigs returns a new AppConfigs on
 * every call, and the holder keeps the application it was built with.
 */
package app.push;

import com.lornetix.jienavi.appScope.LorneTixApplication;
import com.qihoo.qihooloannavigation.sdkInterface.AppHostMethodHolder;
import com.qihoo.qihooloannavigation.sdkInterface.IVestConfigs;

/**
 * The host methods this app hands to the navigation code: its vest configs are AppConfigs.
 */
public final class LoanNaviHostMethodHolder implements AppHostMethodHolder {
    public final LorneTixApplication application;

    public LoanNaviHostMethodHolder(LorneTixApplication application) {
        this.application = application;
    }

    @Override
    public IVestConfigs vestConfigs() {
        return new AppConfigs();
    }
}
