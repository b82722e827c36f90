/*
 * Dagger factory for the fused location client. get reads a Context from its provider and asks
 * LocationModule's companion for the client. A null client fails with the Preconditions message.
 * Nothing is cached, so each get asks again.
 */
package app.storage.inject;

import com.google.android.gms.location.FusedLocationProviderClient;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FusedLocationClientFactory implements Factory {
    public final Provider<Context> contextProvider;

    @Override
    public Object get() {
        Context context = contextProvider.get();
        FusedLocationProviderClient client = LocationModule.Companion.getFusedLocationClient(context);
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }

    public FusedLocationClientFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
