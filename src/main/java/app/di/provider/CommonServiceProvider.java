package app.di.provider;

import a.e.a.c.e.o.r_2;
import app.di.provider.api.CommonService;

import i.z.c.h;

import n.c.Factory;

import p.a.Provider;

import t.Retrofit;

/**
 * Each get() asks retrofitProvider again and returns a new CommonService proxy. A null Retrofit
 * ends in throw null.
 */
public final class CommonServiceProvider implements Factory {
    public final Provider<Retrofit> retrofitProvider;

    public CommonServiceProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }
    @Override
    public Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
		if (retrofit == null) {
			h.a("retrofit");
			throw null;
		}
        // Retrofit's create throws IllegalArgumentException unless CommonService is an interface.
        CommonService commonService = (CommonService) retrofit.create(CommonService.class);
		h.a(commonService, "retrofit.create(CommonService::class.java)");
        r_2.b(commonService, "Cannot return null from a non-@Nullable @Provides method");
        return commonService;
    }
}
