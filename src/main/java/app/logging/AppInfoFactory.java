package app.logging;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.cache.h5.H5Config;

import com.qihoo.qihooloannavigation.appScope.EnvManager;
import com.qihoo.qihooloannavigation.utils.OverseaDevInfoHelper;

/**
 * Fills the holder by assigning its fields rather than through a constructor.
 */
public final class AppInfoFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<OverseaDevInfoHelper> devInfoHelperProvider;
    public final Provider<EnvManager> envManagerProvider;
    public final Provider<H5Config> h5HelperProvider;

    public AppInfoFactory(Provider<Context> contextProvider, Provider<EnvManager> envManagerProvider, Provider<OverseaDevInfoHelper> devInfoHelperProvider, Provider<H5Config> h5HelperProvider) {
        this.contextProvider = contextProvider;
        this.envManagerProvider = envManagerProvider;
        this.devInfoHelperProvider = devInfoHelperProvider;
        this.h5HelperProvider = h5HelperProvider;
    }

    /**
     * Each call builds a fresh holder and reads every provider once. h5Config and context must
     * come out non-null, because ParamsMapper throws when either is null.
     */
    @Override
    public Object get() {
        ServerLoggerImpl appInfoHolder = new ServerLoggerImpl();
        appInfoHolder.context = (Context) this.contextProvider.get();
        appInfoHolder.envManager = (EnvManager) this.envManagerProvider.get();
        appInfoHolder.devInfoHelper = (OverseaDevInfoHelper) this.devInfoHelperProvider.get();
        appInfoHolder.h5Config = (H5Config) this.h5HelperProvider.get();
        return appInfoHolder;
    }
}
