/*
 * Callbacks for a page being shown or hidden, and for a retry request.
 */
package app.activity.base;

public interface PageVisibilityListener {
    void onVisibilityChanged(boolean isShown);
    
    void onRetry();
}
