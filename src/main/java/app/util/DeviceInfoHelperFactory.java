/*
 * Dagger factory that creates a new DeviceInfoHelperImpl on every get and sets its application
 * field from the injected provider before returning it.
 */
package app.util;

import android.app.Application;

import com.qihoo.qihooloannavigation.utils.DeviceInfoHelperImpl;

import javax.inject.Provider;

public final class DeviceInfoHelperFactory implements dagger.internal.Factory {
    public final Provider<Application> applicationProvider;

    @Override
    public Object get() {
        DeviceInfoHelperImpl deviceInfoHelperImpl = new DeviceInfoHelperImpl();
        deviceInfoHelperImpl.application = applicationProvider.get();
        return deviceInfoHelperImpl;
    }

    /**
     * The provider is kept and asked for the application again on each get.
     */
    public DeviceInfoHelperFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }
}
