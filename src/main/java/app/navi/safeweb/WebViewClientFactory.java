package app.navi.safeweb;

import app.web.clients.ShouldOverrideUrlLoadingDelegate;
import a.e.a.c.e.o.r_2;
import app.web.di.RenderView;

import android.webkit.WebViewClient;

/**
 * Builds the WebViewClient from the URL-loading delegate and the RenderView. This factory uses the
 * same RenderView provider type as the chrome client factory.
 */
public final class WebViewClientFactory implements n.c.b {
    public final p.a.Provider<ShouldOverrideUrlLoadingDelegate> urlDelegateProvider;
    public final p.a.Provider<RenderView> renderViewProvider;

    @Override
    public Object get() {
        Object urlDelegate = this.urlDelegateProvider.get();
        Object renderView = this.renderViewProvider.get();
        ShouldOverrideUrlLoadingDelegate shouldOverrideUrlLoadingDelegate = (ShouldOverrideUrlLoadingDelegate) urlDelegate;
        SafeActivityModule safeActivityModule = SafeActivityModule.provider;
        // The arguments go in as delegate first, then render view.
        WebViewClient webViewClient = safeActivityModule.provideWebViewClient(shouldOverrideUrlLoadingDelegate, (RenderView) renderView);
        Object result = webViewClient;
        r_2.b(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    public WebViewClientFactory(p.a.Provider<ShouldOverrideUrlLoadingDelegate> urlDelegateProvider, p.a.Provider<RenderView> renderViewProvider) {
        this.urlDelegateProvider = urlDelegateProvider;
        this.renderViewProvider = renderViewProvider;
    }
}
