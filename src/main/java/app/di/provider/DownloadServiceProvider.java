package app.di.provider;

import a.e.a.c.e.o.r_2;
import app.di.provider.api.DownloadService;

import i.z.c.h;

import n.c.Factory;

import p.a.Provider;

import t.Retrofit;

/**
 * Each get() asks retrofitProvider again and returns a new DownloadService proxy. A null Retrofit
 * ends in throw null.
 */
public final class DownloadServiceProvider implements Factory {
    public final Provider<Retrofit> retrofitProvider;

    public DownloadServiceProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
		if (retrofit == null) {
			h.a("retrofit");
			throw null;
		}
        // Retrofit's create throws IllegalArgumentException unless DownloadService is an
        // interface.
        DownloadService downloadService = (DownloadService) retrofit.create(DownloadService.class);
		h.a(downloadService, "retrofit.create(DownloadService::class.java)");
        r_2.b(downloadService, "Cannot return null from a non-@Nullable @Provides method");
        return downloadService;
    }
}
