/*
 * Dagger factory for OverseaDevInfoHelperImpl. Each get builds a new helper and sets its context
 * field from the provider, so helpers are never shared between calls.
 */
package app.util;

import android.content.Context;

import com.qihoo.qihooloannavigation.utils.OverseaDevInfoHelperImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverseaDevInfoHelperFactory implements Factory {
    public final Provider<Context> contextProvider;

    public OverseaDevInfoHelperFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        OverseaDevInfoHelperImpl helper = new OverseaDevInfoHelperImpl();
        helper.context = this.contextProvider.get();
        return helper;
    }
}
