/*
 * Supplies the Retrofit proxy that server logs are sent through. get() pulls the environment
 * config, the HTTP client and Moshi from their providers and stops on any null one. It then builds
 * a Retrofit on the config's API base URL with that client, a scalars converter ahead of a Moshi
 * converter and an RxJava 2 call adapter. It returns the ServerLogService created from that
 * Retrofit.
 */
package app.di.provider;

import dagger.internal.Preconditions;
import com.squareup.moshi.Moshi;
import app.env.EnvConfig;
import app.network.api.ServerLogService;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.schedulers.Schedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds a ServerLogService on its own Retrofit against config.baseUrlApi, not config.baseUrl.
 * Nothing here caches, so each get() builds a new Retrofit.
 */
public final class ServerLogServiceProvider implements Factory {
    public final Provider<EnvConfig> configProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<Moshi> moshiProvider;

    public ServerLogServiceProvider(Provider<EnvConfig> configProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
        this.configProvider = configProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.moshiProvider = moshiProvider;
    }

    @Override
    public Object get() {
        EnvConfig config = this.configProvider.get();
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        Moshi moshi = this.moshiProvider.get();
		// All three dependencies are fetched before any check runs. A null one ends in throw null
		// before any Retrofit is built.
		if (config == null) {
			Intrinsics.checkNotNullParameter(config, "config");
			throw null;
		}

		if (okHttpClient == null) {
			Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
			throw null;
		}

		if (moshi == null) {
			Intrinsics.checkNotNullParameter(moshi, "moshi");
			throw null;
		}
		
		Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path does not end in '/'.
        builder.baseUrl(config.baseUrlApi);
        builder.client(okHttpClient);
        // Order matters: Retrofit tries converters in the order they were added. Scalars therefore
        // take String and primitive bodies, and Moshi gets the rest.
        ScalarsConverterFactory scalarsFactory = ScalarsConverterFactory.create();
        builder.addConverterFactory(scalarsFactory);
        MoshiConverterFactory moshiFactory = MoshiConverterFactory.create(moshi);
        builder.addConverterFactory(moshiFactory);
        // createWithScheduler(Schedulers.io()) makes each Observable the service returns subscribe
        // on the io scheduler by default, so the request does not run on the thread that
        // subscribes.
        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());
        builder.addCallAdapterFactory(callAdapterFactory);
        // The GET path s.gif in ServerLogService is relative, so it resolves against baseUrlApi;
        // create returns a proxy that turns each interface call into such a request.
        ServerLogService service = builder.build().create(ServerLogService.class);
		Intrinsics.checkNotNullExpressionValue(service, "Retrofit.Builder()\n     \u2026piPrjService::class.java)");
        // Dagger's rule for non-@Nullable providers: a null proxy fails here with this message
        // instead of being handed to a consumer.
        Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
			
    }
}
