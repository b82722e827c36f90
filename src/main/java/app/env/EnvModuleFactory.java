package app.env;

import android.content.Context;

public final class EnvModuleFactory implements n.c.b {
    public final p.a.Provider<Context> contextProvider;
    public final p.a.Provider<EnvSubComponent.Builder> configProvider;

    /**
     * Creates a new EnvManagerImpl on every get() call. Nothing is cached here.
     */
    @Override
    public Object get() {
        return new EnvManagerImpl(this.contextProvider.get(), this.configProvider.get());
    }

    public EnvModuleFactory(p.a.Provider<Context> contextProvider, p.a.Provider<EnvSubComponent.Builder> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }
}
