/*
 * Abstract web activity whose view setup runs in a fixed sequence: the root-view hook, then the
 * post-creation hook, then intent handling when shouldHandleIntent allows it. The WebView is held
 * as a dagger Lazy, so it is built on its first get().
 */
package app.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import dagger.Lazy;

public abstract class BaseWebActivity extends BaseActivity {

    public Lazy<WebView> webView;
    
    public abstract void handleIntent(Intent intent);
    
    public boolean shouldHandleIntent() {
        return true;
    }
    
    public void onPostViewCreated() {}
    
    /**
     * Hook for subclasses; does nothing by default.
     */
    public void setupRootView(View rootView) {
    }
    
    @Override
    public void setupView(View rootView, Bundle savedInstanceState) {
        // This order lets subclasses finish root-view setup before onPostViewCreated runs and
        // before handleIntent reads getIntent().
        setupRootView(rootView);
        onPostViewCreated();
        if (shouldHandleIntent()) {
            handleIntent(getIntent());
        }
    }

    public final Lazy<WebView> getWebView() {
        return webView;
    }
}
