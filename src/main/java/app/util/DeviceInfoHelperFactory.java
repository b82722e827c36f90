package app.util;

import android.app.Application;

import com.qihoo.qihooloannavigation.utils.DeviceInfoHelperImpl;

import p.a.a_2;

/**
 * Builds a new DeviceInfoHelperImpl on each get and sets its application from the provider before
 * returning it.
 */
public final class DeviceInfoHelperFactory implements n.c.b {
    public final a_2<Application> applicationProvider;

    @Override
    public Object get() {
        DeviceInfoHelperImpl deviceInfoHelperImpl = new DeviceInfoHelperImpl();
        deviceInfoHelperImpl.application = applicationProvider.get();
        return deviceInfoHelperImpl;
    }

    public DeviceInfoHelperFactory(a_2<Application> provider) {
        this.applicationProvider = provider;
    }
}
