/*
 * Dagger factory for the safe web activity's WebView. On each get() it draws the activity, a
 * WebViewClient, a WebChromeClient and an EnvManager, in that order, and passes them to
 * SafeActivityModule.SafeActivityProvider.provideWebView. The clients arrive through providers
 * keyed only by their platform types, so this factory depends on the graph binding one
 * WebViewClient and one WebChromeClient.
 */
package app.navi.safeweb;

import dagger.internal.Preconditions;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qihoo.qihooloannavigation.activity.MiaojieSafeWebActivity;
import com.qihoo.qihooloannavigation.appScope.EnvManager;

public final class WebViewFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<MiaojieSafeWebActivity> activityProvider;
    public final javax.inject.Provider<WebViewClient> webViewClientProvider;
    public final javax.inject.Provider<WebChromeClient> webChromeClientProvider;
    public final javax.inject.Provider<EnvManager> envManagerProvider;

    @Override
    public Object get() {
        MiaojieSafeWebActivity activity = this.activityProvider.get();
        WebViewClient webViewClient = this.webViewClientProvider.get();
        WebChromeClient webChromeClient = this.webChromeClientProvider.get();
        EnvManager envManager = this.envManagerProvider.get();
        WebView webView = SafeActivityModule.SafeActivityProvider.provideWebView(activity, webViewClient, webChromeClient, envManager);
        // If provideWebView returns null, Dagger's Preconditions.checkNotNull throws
        // NullPointerException with this message. A WebView from this factory is therefore never
        // null.
        Preconditions.checkNotNull(webView, "Cannot return null from a non-@Nullable @Provides method");
        return webView;
    }

    public WebViewFactory(javax.inject.Provider<MiaojieSafeWebActivity> activityProvider, javax.inject.Provider<WebViewClient> webViewClientProvider, javax.inject.Provider<WebChromeClient> webChromeClientProvider, javax.inject.Provider<EnvManager> envManagerProvider) {
        this.activityProvider = activityProvider;
        this.webViewClientProvider = webViewClientProvider;
        this.webChromeClientProvider = webChromeClientProvider;
        this.envManagerProvider = envManagerProvider;
    }
}
