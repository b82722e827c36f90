/*
 * Builds a ServerLoggerImpl for dependency injection. It creates the logger empty, then fills its
 * context, env manager, device-info helper and H5 config fields from four providers. Each get()
 * call makes a new logger and asks every provider again, so any sharing of those dependencies
 * comes from the providers' own scoping.
 */
package app.logging;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.cache.h5.H5Config;

import com.qihoo.qihooloannavigation.appScope.EnvManager;
import com.qihoo.qihooloannavigation.utils.OverseaDevInfoHelper;

public final class AppInfoFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<OverseaDevInfoHelper> devInfoHelperProvider;
    public final Provider<EnvManager> envManagerProvider;
    public final Provider<H5Config> h5ConfigProvider;

    /**
     * The parameter order (context, env manager, device-info helper, H5 config) differs from the
     * field order, so callers must pass providers in this order.
     */
    public AppInfoFactory(Provider<Context> contextProvider, Provider<EnvManager> envManagerProvider, Provider<OverseaDevInfoHelper> devInfoHelperProvider, Provider<H5Config> h5ConfigProvider) {
        this.contextProvider = contextProvider;
        this.envManagerProvider = envManagerProvider;
        this.devInfoHelperProvider = devInfoHelperProvider;
        this.h5ConfigProvider = h5ConfigProvider;
    }

    @Override
    public Object get() {
        ServerLoggerImpl serverLogger = new ServerLoggerImpl();
        serverLogger.context = this.contextProvider.get();
        serverLogger.envManager = this.envManagerProvider.get();
        serverLogger.devInfoHelper = this.devInfoHelperProvider.get();
        serverLogger.h5Config = this.h5ConfigProvider.get();
        return serverLogger;
    }
}
