package app.activity.base;

public interface UrlLoadListener {
    boolean loadUrl(String url);
    
    void canHandleUrl(String url);
}
