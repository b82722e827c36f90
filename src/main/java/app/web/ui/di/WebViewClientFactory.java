/*
 * Builds the WebViewClient for the web fragment's injection graph. Each get() call reads both
 * providers and passes their values to provideWebViewClient, delegate first and render view
 * second. A null result ends in a NullPointerException.
 */
package app.web.ui.di;

import app.web.clients.ShouldOverrideUrlLoadingDelegate;
import app.web.di.RenderView;

import android.webkit.WebViewClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory delegating to WebFragmentInjectorModule.provideWebViewClient. urlLoadingDelegateProvider
 * supplies the URL-loading delegate and renderViewProvider the RenderView.
 */
public final class WebViewClientFactory implements Factory {
    public final Provider<ShouldOverrideUrlLoadingDelegate> urlLoadingDelegateProvider;
    public final Provider<RenderView> renderViewProvider;


    public WebViewClientFactory(Provider<ShouldOverrideUrlLoadingDelegate> urlLoadingDelegateProvider,
                                                 Provider<RenderView> renderViewProvider) {
        this.urlLoadingDelegateProvider = urlLoadingDelegateProvider;
        this.renderViewProvider = renderViewProvider;
    }

    @Override
    public Object get() {
        // Both providers are read on every call; any sharing comes from their own scoping.
        WebViewClient client = WebFragmentInjectorModule.WebFragmentProviders
                .provideWebViewClient(urlLoadingDelegateProvider.get(), renderViewProvider.get());
        // Fails at creation time rather than later when the client is first used.
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }

    /**
     * Static shorthand for the constructor.
     */
    public static WebViewClientFactory create(Provider<ShouldOverrideUrlLoadingDelegate> urlLoadingDelegateProvider,
                                                               Provider<RenderView> renderViewProvider) {
        return new WebViewClientFactory(urlLoadingDelegateProvider, renderViewProvider);
    }
}
