/*
 * Implementers supply only isContainTargetUrl and reloadPage, and the defaults adapt them. loadUrl
 * returns true after every reload, so the navigator always treats the URL as taken.
 */
package com.qihoo.qihooloannavigation.activity.base;

import app.activity.base.UrlLoadListener;

/**
 * A web screen that can show a page it already holds, or load another page in place.
 * It is the navigator's UrlLoadListener: canHandleUrl is isContainTargetUrl, loadUrl is reloadPage.
 */
public interface UrlResumable extends UrlLoadListener {

    boolean isContainTargetUrl(String targetUrl);

    void reloadPage(String url);

    @Override
    default boolean canHandleUrl(String url) {
        return isContainTargetUrl(url);
    }

    @Override
    default boolean loadUrl(String url) {
        reloadPage(url);
        return true;
    }
}
