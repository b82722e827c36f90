package app.navi.safeweb;

import a.e.a.c.e.o.r_2;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qihoo.qihooloannavigation.activity.MiaojieSafeWebActivity;
import com.qihoo.qihooloannavigation.appScope.EnvManager;

/**
 * Builds the WebView from the activity, both web clients and the EnvManager. Both clients are
 * therefore created before the view itself.
 */
public final class WebViewFactory implements n.c.b {
    public final p.a.Provider<MiaojieSafeWebActivity> activityProvider;
    public final p.a.Provider<WebViewClient> webViewClientProvider;
    public final p.a.Provider<WebChromeClient> webChromeClientProvider;
    public final p.a.Provider<EnvManager> envManagerProvider;

    @Override
    public Object get() {
        // Provider order is activity, WebViewClient, WebChromeClient, then EnvManager, so the
        // client factories run before the module call.
        Object activity = this.activityProvider.get();
        Object webViewClient = this.webViewClientProvider.get();
        Object webChromeClient = this.webChromeClientProvider.get();
        EnvManager envManager = (EnvManager) this.envManagerProvider.get();
        SafeActivityModule safeActivityModule = SafeActivityModule.provider;
        MiaojieSafeWebActivity miaojieSafeWebActivity = (MiaojieSafeWebActivity) activity;
        // The casts happen inside the call, so a provider of the wrong type fails here.
        WebView webView = safeActivityModule.provideWebView(miaojieSafeWebActivity, (WebViewClient) webViewClient, (WebChromeClient) webChromeClient, envManager);
        r_2.b(webView, "Cannot return null from a non-@Nullable @Provides method");
        return webView;
    }

    public WebViewFactory(p.a.Provider<MiaojieSafeWebActivity> activityProvider, p.a.Provider<WebViewClient> webViewClientProvider, p.a.Provider<WebChromeClient> webChromeClientProvider, p.a.Provider<EnvManager> envManagerProvider) {
        this.activityProvider = activityProvider;
        this.webViewClientProvider = webViewClientProvider;
        this.webChromeClientProvider = webChromeClientProvider;
        this.envManagerProvider = envManagerProvider;
    }
}
