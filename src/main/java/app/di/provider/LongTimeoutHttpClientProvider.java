package app.di.provider;

import a.e.a.c.e.o.r_2;
import app.env.EnvScopeMarker;
import app.env.EnvConfig2;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import i.z.c.h;

import java.util.concurrent.TimeUnit;

import n.c.Factory;

import p.a.Provider;

import q.OkHttpClient;

/**
 * Same as HttpClientProvider, except each of the three builder calls passes 30000 ms (30 s)
 * instead of 10000 ms.
 */
public final class LongTimeoutHttpClientProvider implements Factory {
    public final Provider<EnvScopeMarker> configProvider;

    public LongTimeoutHttpClientProvider(Provider<EnvScopeMarker> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        EnvScopeMarker appConfigs = this.configProvider.get();
		if (appConfigs == null) {
			h.a("appConfigs");
			throw null;
		}

		// appConfigs must also be an EnvConfig2. The debug check below casts it and throws
		// ClassCastException otherwise.
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.a(30000L, TimeUnit.MILLISECONDS);
        builder.b(30000L, TimeUnit.MILLISECONDS);
        builder.c(30000L, TimeUnit.MILLISECONDS);
        // Stetho is only attached when the config asks for it
        if (((EnvConfig2) appConfigs).isDebug()) {
            builder.a(new StethoInterceptor());
        }

        OkHttpClient okHttpClient = new OkHttpClient(builder);
		h.a(okHttpClient, "builder.build()");
        r_2.b(okHttpClient, "Cannot return null from a non-@Nullable @Provides method");
        return okHttpClient;
    }
}
