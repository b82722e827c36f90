/*
 * Supplies a new SharedPrefsStore for each get call, built from whatever context the injected
 * provider returns.
 */
package app.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefsStoreFactory implements Factory {
    public final Provider<Context> contextProvider;

    public PrefsStoreFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new SharedPrefsStore(this.contextProvider.get());
    }
}
