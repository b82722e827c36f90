/*
 * Returns false to let the WebView load a URL itself. Returns true when the URL has been dealt
 * with, either by starting another app or by dropping it.
 */
package app.web.clients

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView

/**
 * Decides a navigation: web and local pages load in the WebView itself; a link of any other
 * scheme (tel:, mailto:, market:...) goes to the app that handles it, when there is one.
 */
open class UrlLoadingHandler : ShouldOverrideUrlLoadingDelegate {

    open fun handleRequest(webView: WebView?, request: WebResourceRequest?): Boolean {
        return handleUrl(webView, request?.url?.toString())
    }

    open fun handleUrl(webView: WebView?, url: String?): Boolean {
        if (webView == null || url == null) {
            return false
        }
        val uri = Uri.parse(url)
        // The scheme is lower-cased first, so a URL starting with HTTPS still loads in place. A
        // URL with no scheme is also left to the WebView.
        when (uri.scheme?.toLowerCase()) {
            "http", "https", "file", "about", "javascript", "data", null -> return false
        }
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // When no app resolves the intent, nothing starts but true is still returned. For example,
        // a tel: link on a device without a dialer is simply dropped.
        if (intent.resolveActivity(webView.context.packageManager) != null) {
            webView.context.startActivity(intent)
        }
        return true
    }
}
