package app.navi.safeweb;

import app.web.clients.ShouldOverrideUrlLoadingDelegate;
import dagger.internal.Preconditions;
import app.web.di.RenderView;

import android.webkit.WebViewClient;

/**
 * Builds the WebViewClient from the URL-loading delegate and the RenderView. This factory uses the
 * same RenderView provider type as the chrome client factory.
 */
public final class WebViewClientFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<ShouldOverrideUrlLoadingDelegate> urlDelegateProvider;
    public final javax.inject.Provider<RenderView> renderViewProvider;

    @Override
    public Object get() {
        Object urlDelegate = this.urlDelegateProvider.get();
        Object renderView = this.renderViewProvider.get();
        ShouldOverrideUrlLoadingDelegate shouldOverrideUrlLoadingDelegate = (ShouldOverrideUrlLoadingDelegate) urlDelegate;
        SafeActivityModule.SafeActivityProvider safeActivityModule = SafeActivityModule.SafeActivityProvider;
        // The arguments go in as delegate first, then render view.
        WebViewClient webViewClient = safeActivityModule.provideWebViewClient(shouldOverrideUrlLoadingDelegate, (RenderView) renderView);
        Object result = webViewClient;
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    public WebViewClientFactory(javax.inject.Provider<ShouldOverrideUrlLoadingDelegate> urlDelegateProvider, javax.inject.Provider<RenderView> renderViewProvider) {
        this.urlDelegateProvider = urlDelegateProvider;
        this.renderViewProvider = renderViewProvider;
    }
}
