/*
 * Dagger factory for PermissionHelperImpl. Its raw Factory type makes get() return Object, and
 * each call passes the context the provider returns at that moment.
 */
package app.permission;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PermissionHelperImplFactory implements Factory {
    public final Provider<Context> contextProvider;

    public PermissionHelperImplFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Creates a new helper on every call; nothing here caches it.
     */
    @Override
    public Object get() {
        return new PermissionHelperImpl(this.contextProvider.get());
    }
}
