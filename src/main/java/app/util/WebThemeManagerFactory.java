package app.util;

import android.content.Context;

import app.cache.h5.H5Config;

import p.a.a_2;

/**
 * Builds a new WebThemeManager on each get. Both context and the H5 config are set here; reading a
 * theme without them throws.
 */
public final class WebThemeManagerFactory implements n.c.b {
    public final a_2<Context> contextProvider;
    public final a_2<H5Config> storageHelperProvider;

    @Override
    public Object get() {
        WebThemeManager webThemeManager = new WebThemeManager();
        webThemeManager.context = contextProvider.get();
        webThemeManager.localStorageHelper = storageHelperProvider.get();
        return webThemeManager;
    }

    public WebThemeManagerFactory(a_2<Context> provider, a_2<H5Config> provider2) {
        this.contextProvider = provider;
        this.storageHelperProvider = provider2;
    }
}
