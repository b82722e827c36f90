package app.web.ui.di;

import app.web.clients.ShouldOverrideUrlLoadingDelegate;
import app.web.di.RenderView;

import android.webkit.WebViewClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory delegating to WebFragmentModule.provideWebViewClient. viewStateProvider supplies the
 * URL-loading delegate and helperProvider the RenderView.
 */
public final class WebViewClientFactory implements Factory {
    public final Provider<ShouldOverrideUrlLoadingDelegate> viewStateProvider;
    public final Provider<RenderView> helperProvider;


    public WebViewClientFactory(Provider<ShouldOverrideUrlLoadingDelegate> viewStateProvider,
                                                 Provider<RenderView> helperProvider) {
        this.viewStateProvider = viewStateProvider;
        this.helperProvider = helperProvider;
    }

    /**
     * Both providers are queried on every call, and nothing is cached here.
     */
    @Override
    public Object get() {
        WebViewClient client = WebFragmentInjectorModule.WebFragmentProviders
                .provideWebViewClient(viewStateProvider.get(), helperProvider.get());
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }

    public static WebViewClientFactory create(Provider<ShouldOverrideUrlLoadingDelegate> viewStateProvider,
                                                               Provider<RenderView> helperProvider) {
        return new WebViewClientFactory(viewStateProvider, helperProvider);
    }
}
