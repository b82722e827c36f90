package app.di.provider;

import a.e.a.c.e.o.r_2;
import app.di.provider.api.ResourceService;

import i.z.c.h;

import n.c.Factory;

import p.a.Provider;

import t.Retrofit;

/**
 * Each get() asks retrofitProvider again and returns a new ResourceService proxy. A null Retrofit
 * ends in throw null.
 */
public final class ResourceServiceProvider implements Factory {
    public final Provider<Retrofit> retrofitProvider;

    public ResourceServiceProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        if (retrofit == null) {
            h.a("retrofit");
            throw null;
        }
        // Retrofit's create throws IllegalArgumentException unless ResourceService is an
        // interface.
        ResourceService obj = (ResourceService) retrofit.create(ResourceService.class);
        h.a(obj, "retrofit.create(ResourceService::class.java)");
        r_2.b(obj, "Cannot return null from a non-@Nullable @Provides method");
        return obj;
    }
}
