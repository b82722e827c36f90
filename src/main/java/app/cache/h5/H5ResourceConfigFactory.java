/*
 * Dagger factory that builds a new H5ResourceConfig on each get() call and sets its context and
 * preference helper as fields. Each instance therefore starts with its own empty caches.
 */
package app.cache.h5;

import app.util.PrefHelper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class H5ResourceConfigFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<PrefHelper> prefHelperProvider;

    public H5ResourceConfigFactory(Provider<Context> contextProvider,
                                   Provider<PrefHelper> prefHelperProvider) {
        this.contextProvider = contextProvider;
        this.prefHelperProvider = prefHelperProvider;
    }

    @Override
    public Object get() {
        H5ResourceConfig instance = new H5ResourceConfig();
        instance.context = contextProvider.get();
        instance.prefHelper = prefHelperProvider.get();
        return instance;
    }

}
