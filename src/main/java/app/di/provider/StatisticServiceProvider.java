package app.di.provider;

import a.e.a.c.e.o.r_2;
import app.di.provider.api.StatisticService;

import i.z.c.h;

import n.c.Factory;

import p.a.Provider;

import t.Retrofit;

/**
 * Each get() asks retrofitProvider again and returns a new StatisticService proxy. A null Retrofit
 * ends in throw null.
 */
public final class StatisticServiceProvider implements Factory {
    public final Provider<Retrofit> retrofitProvider;

    public StatisticServiceProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
		if (retrofit == null) {
			h.a("retrofit");
			throw null;
		}
        // Retrofit's create throws IllegalArgumentException unless StatisticService is an
        // interface.
        StatisticService statisticService = (StatisticService) retrofit.create(StatisticService.class);
		h.a(statisticService, "retrofit.create(StatisticService::class.java)");
        r_2.b(statisticService, "Cannot return null from a non-@Nullable @Provides method");
        return statisticService;
    }

}
