/*
 * Supplies UpgradeService from a Retrofit taken from its provider. The upgrade calls therefore
 * share that Retrofit's base URL, client, converters and call adapters, rather than building their
 * own as the server log provider does.
 */
package app.di.provider;

import dagger.internal.Preconditions;
import app.network.api.UpgradeService;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() asks retrofitProvider again and returns a new ResourceService proxy. A null Retrofit
 * ends in throw null.
 */
public final class UpgradeServiceProvider implements Factory {
    public final Provider<Retrofit> retrofitProvider;

    public UpgradeServiceProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        if (retrofit == null) {
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            throw null;
        }
        // Retrofit's create throws IllegalArgumentException unless UpgradeService is an
        // interface.
        UpgradeService service = retrofit.create(UpgradeService.class);
        Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(ResourceService::class.java)");
        // Dagger's non-@Nullable rule: a null proxy fails here with this message instead of being
        // injected.
        Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
