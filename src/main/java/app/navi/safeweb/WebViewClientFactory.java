/*
 * Dagger factory that builds a WebViewClient. On each get() it draws a URL-loading delegate and a
 * render view, passes them to SafeActivityModule.SafeActivityProvider.provideWebViewClient, and
 * throws NullPointerException with the message shown if that returns null.
 */
package app.navi.safeweb;

import app.web.clients.ShouldOverrideUrlLoadingDelegate;
import dagger.internal.Preconditions;
import app.web.di.RenderView;

import android.webkit.WebViewClient;

public final class WebViewClientFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<ShouldOverrideUrlLoadingDelegate> urlDelegateProvider;
    public final javax.inject.Provider<RenderView> renderViewProvider;

    @Override
    public Object get() {
        ShouldOverrideUrlLoadingDelegate urlDelegate = this.urlDelegateProvider.get();
        RenderView renderView = this.renderViewProvider.get();
        WebViewClient webViewClient = SafeActivityModule.SafeActivityProvider.provideWebViewClient(urlDelegate, renderView);
        Preconditions.checkNotNull(webViewClient, "Cannot return null from a non-@Nullable @Provides method");
        return webViewClient;
    }

    public WebViewClientFactory(javax.inject.Provider<ShouldOverrideUrlLoadingDelegate> urlDelegateProvider, javax.inject.Provider<RenderView> renderViewProvider) {
        this.urlDelegateProvider = urlDelegateProvider;
        this.renderViewProvider = renderViewProvider;
    }
}
