/*
 * Two URL operations, each returning a boolean: checking whether a URL can be handled, and loading
 * it.
 */
package app.activity.base;

public interface UrlLoadListener {
    boolean loadUrl(String url);
    
    boolean canHandleUrl(String url);
}
