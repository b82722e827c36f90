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
    public final Provider<Application> applicationProvider;
    public final Provider<DeviceInfoHelper> deviceInfoProvider;
    public final Provider<EnvManager> envManagerProvider;
    public final Provider<OverseaDevInfoHelper> overseaDevInfoProvider;
    public final Provider<IPermissionHelper> permissionHelperProvider;

    @Override
    public DevInfoJsHelperImpl get() {
        DevInfoJsHelperImpl devInfoJsHelperImpl = new DevInfoJsHelperImpl();
        devInfoJsHelperImpl.application = this.applicationProvider.get();
        devInfoJsHelperImpl.permissionHelper = this.permissionHelperProvider.get();
        devInfoJsHelperImpl.envManager = this.envManagerProvider.get();
        devInfoJsHelperImpl.overseaDevInfoHelper = this.overseaDevInfoProvider.get();
        devInfoJsHelperImpl.helper = this.deviceInfoProvider.get();
        return devInfoJsHelperImpl;
    }

    /**
     * Argument order differs from the assignment order in get(): application, permission helper,
     * env manager, oversea helper, then device info. Keep callers in this order.
     */
    public DevInfoJsHelperImplFactory(Provider<Application> aVar, Provider<IPermissionHelper> aVar2, Provider<EnvManager> aVar3, Provider<OverseaDevInfoHelper> aVar4, Provider<DeviceInfoHelper> aVar5) {
        this.applicationProvider = aVar;
        this.permissionHelperProvider = aVar2;
        this.envManagerProvider = aVar3;
        this.overseaDevInfoProvider = aVar4;
        this.deviceInfoProvider = aVar5;
    }
}
