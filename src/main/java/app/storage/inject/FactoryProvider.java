package app.storage.inject;

import a.e.a.c.e.o.r_2;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FactoryProvider implements Factory {
    public final Provider<Context> contextProvider;

    @Override
    public Object get() {
        Context context = contextProvider.get();
        a.e.a.c.i.a_2 client = ClientModule.INSTANCE.provideClient(context);
        r_2.b(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }

    public FactoryProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
