/*
 * Supplies the H5 resource manager to the injection graph. Each get() call reads one value from
 * each provider, in the order context, environment manager, H5Config and web theme source. It then
 * assigns them straight to the new object's public fields rather than passing them to a
 * constructor.
 */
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
    public final Provider<EnvManager> envManagerProvider;
    /**
     * Typed as the empty H5Config interface, so the manager gets whatever object is bound to that
     * type.
     */
    public final Provider<H5Config> h5ConfigProvider;
    public final Provider<WebThemeSource> webThemeSourceProvider;


    public H5ServiceFactory(Provider<Context> contextProvider,
                                             Provider<EnvManager> envManagerProvider,
                                             Provider<H5Config> h5ConfigProvider, Provider<WebThemeSource> webThemeSourceProvider) {
        this.contextProvider = contextProvider;
        this.envManagerProvider = envManagerProvider;
        this.h5ConfigProvider = h5ConfigProvider;
        this.webThemeSourceProvider = webThemeSourceProvider;

    }

    @Override
    public Object get() {
        // The fields are set after construction, so the object is not fully set up until get()
        // returns it.
        H5ResManagerImpl instance = new H5ResManagerImpl();
        instance.context = contextProvider.get();
        instance.envManager = envManagerProvider.get();
        instance.h5Config = h5ConfigProvider.get();

        instance.webThemeSource = webThemeSourceProvider.get();

        return instance;
    }


}
