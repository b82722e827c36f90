package app.cache.h5;

import app.util.WebThemeSource;
import app.util.upgrade.H5ResManagerImpl;

import android.content.Context;

import com.qihoo.qihooloannavigation.appScope.EnvManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a fresh H5ResManagerImpl on each get() and fills its fields from the four
 * providers.
 */
public final class H5ServiceFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<EnvManager> environmentProvider;
    public final Provider<H5Config> configProvider;
    public final Provider<WebThemeSource> cacheProvider;


    public H5ServiceFactory(Provider<Context> contextProvider,
                                             Provider<EnvManager> environmentProvider,
                                             Provider<H5Config> configProvider, Provider<WebThemeSource> cacheProvider) {
        this.contextProvider = contextProvider;
        this.environmentProvider = environmentProvider;
        this.configProvider = configProvider;
        this.cacheProvider = cacheProvider;

    }

    @Override
    public Object get() {
        H5ResManagerImpl instance = new H5ResManagerImpl();
        instance.context = contextProvider.get();
        instance.envManager = environmentProvider.get();
        instance.h5Config = configProvider.get();

        instance.webThemeSource = cacheProvider.get();

        return instance;
    }


}
