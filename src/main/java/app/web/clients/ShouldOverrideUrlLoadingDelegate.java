package app.web.clients;

/**
 * Decides the navigations of a WebView for its client (MiaojieWebViewClient); see UrlLoadingHandler.
 */
public interface ShouldOverrideUrlLoadingDelegate {
}
