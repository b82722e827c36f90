/*
 * Builds a new ApkUpgradeHelperImpl on every get call and fills its three public fields from the
 * injected providers. Each instance therefore holds whatever environment manager, context and
 * permission helper those providers return at that moment.
 */
package app.cache.h5;

import android.content.Context;

import com.qihoo.qihooloannavigation.appScope.EnvManager;
import com.qihoo.qihooloannavigation.permissions.IPermissionHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApkUpgradeHelperFactory implements Factory {
    public final Provider<EnvManager> envManagerProvider;
    public final Provider<Context> contextProvider;
    public final Provider<IPermissionHelper> permissionHelperProvider;

    public ApkUpgradeHelperFactory(Provider<EnvManager> envManagerProvider, Provider<Context> contextProvider,
            Provider<IPermissionHelper> permissionHelperProvider) {
        this.envManagerProvider = envManagerProvider;
        this.contextProvider = contextProvider;
        this.permissionHelperProvider = permissionHelperProvider;
    }

    public Object get() {
        // The implementation takes no constructor arguments, so its fields are assigned here. Its
        // methods dereference context and permissionHelper, so an instance made any other way
        // needs them set first.
        ApkUpgradeHelperImpl apkUpgradeHelperImpl = new ApkUpgradeHelperImpl();
        apkUpgradeHelperImpl.envManager = this.envManagerProvider.get();
        apkUpgradeHelperImpl.context = this.contextProvider.get();
        apkUpgradeHelperImpl.permissionHelper = this.permissionHelperProvider.get();
        return apkUpgradeHelperImpl;
    }
}
