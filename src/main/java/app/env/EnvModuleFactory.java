/*
 * Dagger factory that creates a new EnvManagerImpl on each get(). It passes in the context and an
 * EnvSubComponent.Builder, both drawn from their providers on every call.
 */
package app.env;

import android.content.Context;

public final class EnvModuleFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<EnvSubComponent.Builder> configProvider;

    @Override
    public Object get() {
        return new EnvManagerImpl(this.contextProvider.get(), this.configProvider.get());
    }

    public EnvModuleFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<EnvSubComponent.Builder> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }
}
