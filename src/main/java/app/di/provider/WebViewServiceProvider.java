package app.di.provider;

import a.e.a.c.e.o.r_2;
import app.di.provider.api.WebViewService;

import i.z.c.h;

import n.c.Factory;

import p.a.Provider;

import t.Retrofit;

/**
 * Each get() asks retrofitProvider again and returns a new WebViewService proxy. A null Retrofit
 * ends in throw null.
 */
public final class WebViewServiceProvider implements Factory {
    public final Provider<Retrofit> retrofitProvider;

    public WebViewServiceProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
		if (retrofit == null) {
			h.a("retrofit");
			throw null;
		}
        // Retrofit's create throws IllegalArgumentException unless WebViewService is an interface.
        WebViewService webViewService = (WebViewService) retrofit.create(WebViewService.class);
		h.a(webViewService, "retrofit.create(WebViewService::class.java)");
        r_2.b(webViewService, "Cannot return null from a non-@Nullable @Provides method");
        return webViewService;
    }
}
