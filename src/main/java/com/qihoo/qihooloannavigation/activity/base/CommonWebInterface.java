/*
 * Gives JS helpers the host's Android context, a way onto the UI thread, navigation, page
 * callbacks, and a place to keep subscriptions that end with the page.
 */
package com.qihoo.qihooloannavigation.activity.base;

import android.app.Activity;
import android.content.Context;

import io.reactivex.disposables.Disposable;

/**
 * What the JS helpers call on the page that hosts them (the web frame implements it).
 */
public interface CommonWebInterface {

    Activity getActivity();

    Context getContext();

    void runOnUiThread(Runnable runnable);

    /** Opens url as a new page. */
    void forward(String url);

    /** Opens url in the current page. */
    void forwardInside(String url);

    /** Calls the page's callback for a toolbar button with the given argument. */
    void openUrl(String callback, String params);

    /**
     * Names the page callback that the left toolbar button calls; clearCallbackId in the frame's
     * interface drops it again.
     */
    void setLeftCallback(String callback);

    /** Keeps a subscription until the page goes away. */
    void addDisposable(Disposable disposable);

    /** One JS call of the named callback with a JSON argument; nothing when the callback is empty. */
    void callJs(String callback, String params);

    /** Marks the end of a JS call: hides the loading and enables the page again. */
    void onJsCallEnd();
}
