/*
 * Implementations set up the given WebView in place through one init call.
 */
package app.webframe.js.api;

import android.webkit.WebView;

/**
 * Sets up a web frame's WebView: settings, clients and the "LoanNaviInterface" object.
 */
public abstract interface WebViewInitializer
{
    void init(WebView webView);
}
