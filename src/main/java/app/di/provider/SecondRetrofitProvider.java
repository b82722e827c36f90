package app.di.provider;

import a.e.a.c.e.o.r_2;
import app.json2.Moshi;
import app.env.EnvConfig;

import i.z.c.h;

import java.util.List;

import n.c.Factory;

import p.a.Provider;

import q.OkHttpClient;

import t.CallAdapter;
import t.Converter;
import t.Retrofit;
import t.Utils;
import t.k0.a.MoshiConverterFactory;
import t.k0.b.ScalarsConverterFactory;

/**
 * Builds exactly the same configuration as RetrofitProvider: config.baseUrl, both converters and
 * one call adapter. Each get() builds a new Retrofit.
 */
public final class SecondRetrofitProvider implements Factory {
    public final Provider<EnvConfig> configProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<Moshi> moshiProvider;


    public SecondRetrofitProvider(Provider<EnvConfig> configProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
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
		// before the builder is touched.
		if (config == null) {
			h.a("config");
			throw null;
		}

		if (okHttpClient == null) {
			h.a("okHttpClient");
			throw null;
		}

		if (moshi == null) {
			h.a("moshi");
			throw null;
		}
		
		Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path does not end in '/'.
        builder.baseUrl(config.baseUrl);
        builder.client(okHttpClient);
        // Order matters: converters are tried in the order they were added. Scalars take String
        // and primitive bodies, and Moshi handles everything else.
        ScalarsConverterFactory scalarsFactory = new ScalarsConverterFactory();
        List<Converter.Factory> converterFactories = builder.converterFactories;
        Utils.checkNotNull(scalarsFactory, "factory == null");
        converterFactories.add(scalarsFactory);
        MoshiConverterFactory moshiFactory = MoshiConverterFactory.create(moshi);
        converterFactories = builder.converterFactories;
        Utils.checkNotNull(moshiFactory, "factory == null");
        converterFactories.add(moshiFactory);
        t.j0.a.h callAdapterFactory = t.j0.a.h.a(o.c.w.b.b());
        List<CallAdapter.Factory> callAdapterFactories = builder.callAdapterFactories;
        Utils.checkNotNull(callAdapterFactory, "factory == null");
        callAdapterFactories.add(callAdapterFactory);
        Retrofit retrofit = builder.build();
		h.a(retrofit, "Retrofit.Builder()\n     …()))\n            .build()");
        r_2.b(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }
}
