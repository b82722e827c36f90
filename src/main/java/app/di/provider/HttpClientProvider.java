/*
 * Supplies an OkHttpClient for dependency injection. get() pulls the app configs from the injected
 * provider, sets 10-second connect, read and write timeouts, and adds a Stetho network interceptor
 * when the configs report debug mode. Each call builds a fresh client.
 */
package app.di.provider;

import dagger.internal.Preconditions;
import app.env.MiaojieConfigs;
import app.env.MiaojieConfigsImpl;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpClientProvider implements Factory {
    /**
     * Queried once per get() call, and its result decides whether the interceptor is added.
     */
    public final Provider<MiaojieConfigs> configProvider;

    public HttpClientProvider(Provider<MiaojieConfigs> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        MiaojieConfigs appConfigs = this.configProvider.get();
		if (appConfigs == null) {
			Intrinsics.checkNotNullParameter(appConfigs, "appConfigs");
			throw null;
		}
		// appConfigs must also be an MiaojieConfigsImpl. The debug check below casts it and throws
		// ClassCastException otherwise.
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 10000L with MILLISECONDS is 10 seconds, and the same limit is set on read and write
        // below.
        builder.connectTimeout(10000L, TimeUnit.MILLISECONDS);
        builder.readTimeout(10000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(10000L, TimeUnit.MILLISECONDS);
        // Stetho is only attached when the config asks for it
        if (((MiaojieConfigsImpl) appConfigs).isDebug()) {
            builder.addNetworkInterceptor(new StethoInterceptor());
        }

        OkHttpClient okHttpClient = builder.build();
		// Two null checks run on the built client, one from Kotlin and one from Dagger, and either
		// throws if build() returned null.
		Intrinsics.checkNotNullExpressionValue(okHttpClient, "builder.build()");
        Preconditions.checkNotNull(okHttpClient, "Cannot return null from a non-@Nullable @Provides method");
        return okHttpClient;
    }
}
