/*
 * Turns the Retrofit from the graph into the AppConfigService API: get() rejects a null Retrofit,
 * builds the proxy with retrofit.create and runs two non-null checks before returning it.
 */
package app.di.provider;

import dagger.internal.Preconditions;
import app.network.api.AppConfigService;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() asks retrofitProvider again and returns a new AppConfigService proxy. A null Retrofit
 * ends in throw null.
 */
public final class AppConfigServiceProvider implements Factory {
    public final Provider<Retrofit> retrofitProvider;

    public AppConfigServiceProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }
    @Override
    public Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
		if (retrofit == null) {
			// checkNotNullParameter throws on the null itself, naming the parameter retrofit, so
			// throw null only marks the branch as ending.
			Intrinsics.checkNotNullParameter(retrofit, "retrofit");
			throw null;
		}
        // Retrofit's create throws IllegalArgumentException unless CommonService is an interface.
        AppConfigService commonService = retrofit.create(AppConfigService.class);
		Intrinsics.checkNotNullExpressionValue(commonService, "retrofit.create(CommonService::class.java)");
        // Both checks throw only if create returned null.
        Preconditions.checkNotNull(commonService, "Cannot return null from a non-@Nullable @Provides method");
        return commonService;
    }
}
