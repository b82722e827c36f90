/*
 * WebViewClient that shows the render view's error page when a load fails and hands URL override
 * decisions to a delegate. The delegate is stored as a ShouldOverrideUrlLoadingDelegate, but both
 * shouldOverrideUrlLoading overloads cast it to UrlLoadingHandler, so it must implement that type
 * too or the first navigation check throws ClassCastException.
 */
package app.web.client;

import app.web.clients.ShouldOverrideUrlLoadingDelegate;
import app.web.clients.UrlLoadingHandler;
import app.web.di.RenderView;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Locale;

public final class MiaojieWebViewClient extends WebViewClient {

    public final ShouldOverrideUrlLoadingDelegate shouldOverrideUrlLoadingDelegate;
    public final RenderView miaojieRenderView;

    /**
     * Null arguments are rejected through Intrinsics.checkNotNullParameter before any field is
     * set. The delegate is checked first.
     */
    public MiaojieWebViewClient(ShouldOverrideUrlLoadingDelegate shouldOverrideUrlLoadingDelegate, RenderView miaojieRenderView) {
        if (shouldOverrideUrlLoadingDelegate == null) {
            Intrinsics.checkNotNullParameter(shouldOverrideUrlLoadingDelegate, "shouldOverrideUrlLoadingDelegate");
            throw null;
        } else if (miaojieRenderView != null) {
            this.shouldOverrideUrlLoadingDelegate = shouldOverrideUrlLoadingDelegate;
            this.miaojieRenderView = miaojieRenderView;
        } else {
            Intrinsics.checkNotNullParameter(miaojieRenderView, "miaojieRenderView");
            throw null;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        String path;
        boolean isApk;
        Uri uri = null;
        if (webResourceRequest != null) {
            uri = webResourceRequest.getUrl();
        }
        if (uri == null || (path = uri.getPath()) == null) {
            isApk = false;
        } else {
            Locale locale = new Locale("en-US");
            String lowerCase = path.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
            isApk = StringsKt.endsWith(lowerCase, "apk", false);
        }
        // Failed loads of paths ending in "apk" keep the current page
        if (!isApk) {
            // A null request is treated like a main-frame failure, so the error page still
            // appears.
            if (webResourceRequest == null || webResourceRequest.isForMainFrame()) {
                this.miaojieRenderView.showErrorPage();
            }
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // This older overload has no request object, so it shows the error page for every failure
        // with no path or frame filtering.
        this.miaojieRenderView.showErrorPage();
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Returns whatever the handler decides for the request; true tells the WebView not to load
        // the URL itself.
        return ((UrlLoadingHandler) this.shouldOverrideUrlLoadingDelegate).handleRequest(webView, webResourceRequest);
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Same as the request overload, but for the string-URL callback, which goes to handleUrl
        // instead.
        return ((UrlLoadingHandler) this.shouldOverrideUrlLoadingDelegate).handleUrl(webView, url);
    }
}
