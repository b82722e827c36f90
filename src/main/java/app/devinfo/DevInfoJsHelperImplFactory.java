/*
 * Stands between the graph and DevInfoJsHelperImpl: the constructor captures five providers and
 * get() copies one value from each into the helper's public fields, so whether those values are
 * shared is decided by the providers, not here.
 */
package app.devinfo;

import android.app.Application;

import com.qihoo.qihooloannavigation.appScope.EnvManager;
import com.qihoo.qihooloannavigation.permissions.IPermissionHelper;
import com.qihoo.qihooloannavigation.utils.DeviceInfoHelper;
import com.qihoo.qihooloannavigation.utils.OverseaDevInfoHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds DevInfoJsHelperImpl by assigning fields after construction instead of passing constructor
 * arguments. Each get() creates a new instance and calls every provider once.
 */
public final class DevInfoJsHelperImplFactory implements Factory<DevInfoJsHelperImpl> {
    /**
     * Public final and set only by the constructor; deviceInfoProvider is declared first but
     * passed last.
     */
    public final Provider<Application> applicationProvider;
    public final Provider<DeviceInfoHelper> deviceInfoProvider;
    public final Provider<EnvManager> envManagerProvider;
    public final Provider<OverseaDevInfoHelper> overseaDevInfoProvider;
    public final Provider<IPermissionHelper> permissionHelperProvider;

    @Override
    public DevInfoJsHelperImpl get() {
        // Until all five assignments below finish, the helper's fields are null, and its methods
        // read every one of them.
        DevInfoJsHelperImpl helper = new DevInfoJsHelperImpl();
        helper.application = this.applicationProvider.get();
        helper.permissionHelper = this.permissionHelperProvider.get();
        helper.envManager = this.envManagerProvider.get();
        helper.overseaDevInfoHelper = this.overseaDevInfoProvider.get();
        // deviceInfoProvider feeds the field named helper, the source of most values in
        // collectDevInfo.
        helper.helper = this.deviceInfoProvider.get();
        return helper;
    }

    /**
     * Argument order differs from the assignment order in get(): application, permission helper,
     * env manager, oversea helper, then device info. Keep callers in this order.
     */
    public DevInfoJsHelperImplFactory(Provider<Application> applicationProvider, Provider<IPermissionHelper> permissionHelperProvider, Provider<EnvManager> envManagerProvider, Provider<OverseaDevInfoHelper> overseaDevInfoProvider, Provider<DeviceInfoHelper> deviceInfoProvider) {
        this.applicationProvider = applicationProvider;
        this.permissionHelperProvider = permissionHelperProvider;
        this.envManagerProvider = envManagerProvider;
        this.overseaDevInfoProvider = overseaDevInfoProvider;
        this.deviceInfoProvider = deviceInfoProvider;
    }
}
