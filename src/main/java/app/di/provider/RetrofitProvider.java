/*
 * Supplies a Retrofit for dependency injection from three injected providers: the environment
 * config, an OkHttpClient and a Moshi. get() fetches all three and rejects any that is null. It
 * then wires the base URL, the client, two converters and an RxJava2 call adapter into a builder
 * and returns the built instance.
 */
package app.di.provider;

import dagger.internal.Preconditions;
import com.squareup.moshi.Moshi;
import app.env.EnvConfig;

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
 * Builds a Retrofit on config.baseUrl, whereas the ServerLogService and Vest providers use
 * config.baseUrlApi.
 * Nothing here caches, so each get() builds a new one.
 */
public final class RetrofitProvider implements Factory {
    public final Provider<EnvConfig> configProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<Moshi> moshiProvider;


    public RetrofitProvider(Provider<EnvConfig> configProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
        this.configProvider = configProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.moshiProvider = moshiProvider;
    }

    @Override
    public Object get() {
        // All three providers are queried before any null check, so each one is called even when
        // an earlier one returns null.
        EnvConfig config = this.configProvider.get();
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        Moshi moshi = this.moshiProvider.get();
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
        // Retrofit rejects a base URL whose path does not end in a slash, so config.baseUrl must
        // end with '/' or this call throws IllegalArgumentException.
        builder.baseUrl(config.baseUrl);
        builder.client(okHttpClient);
        ScalarsConverterFactory scalarsFactory = ScalarsConverterFactory.create();
        // Order matters here. Retrofit uses the first converter factory that accepts a type, so
        // String and primitive bodies go through the scalars converter and all other types fall
        // through to Moshi.
        builder.addConverterFactory(scalarsFactory);
        MoshiConverterFactory moshiFactory = MoshiConverterFactory.create(moshi);
        builder.addConverterFactory(moshiFactory);
        // Calls returned as RxJava2 types subscribe on the io scheduler by default, so callers
        // need not add subscribeOn themselves.
        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());
        builder.addCallAdapterFactory(callAdapterFactory);
        Retrofit retrofit = builder.build();
		Intrinsics.checkNotNullExpressionValue(retrofit, "Retrofit.Builder()\n     …()))\n            .build()");
        // If build() ever returned null, this Dagger check throws NullPointerException with the
        // message shown.
        Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }
}
