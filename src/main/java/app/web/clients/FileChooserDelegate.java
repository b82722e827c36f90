/*
 * Hands a page's file input to an object that also handles activity results, so the picker it
 * starts can deliver the chosen files back through that same object.
 */
package app.web.clients;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.activity.base.ActivityResultHandler;

/**
 * Answers a page's file input (implemented by FileChooserImpl); the picker's result comes back
 * to it as a result case delegate.
 */
public interface FileChooserDelegate extends ActivityResultHandler {

    /** The file input of old WebViews (before Android 5). */
    void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture);

    /**
     * Returning true means the delegate takes on filePathCallback, which must then be given a
     * value once.
     */
    boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                              WebChromeClient.FileChooserParams fileChooserParams);
}
