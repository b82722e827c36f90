/*
 * Dagger factory that builds a new WebThemeManager on each get and sets its context and H5 config
 * from the two providers. Each instance therefore resolves and caches its own theme config.
 */
package app.util;

import android.content.Context;

import app.cache.h5.H5Config;

import javax.inject.Provider;

public final class WebThemeManagerFactory implements dagger.internal.Factory {
    public final Provider<Context> contextProvider;
    public final Provider<H5Config> h5ConfigProvider;

    @Override
    public Object get() {
        WebThemeManager webThemeManager = new WebThemeManager();
        webThemeManager.context = contextProvider.get();
        webThemeManager.h5Config = h5ConfigProvider.get();
        return webThemeManager;
    }

    public WebThemeManagerFactory(Provider<Context> contextProvider, Provider<H5Config> h5ConfigProvider) {
        this.contextProvider = contextProvider;
        this.h5ConfigProvider = h5ConfigProvider;
    }
}
