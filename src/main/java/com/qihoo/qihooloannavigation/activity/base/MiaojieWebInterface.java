/*
 * Adds what the bridge object needs from the frame on top of the common helper interface: the
 * current URL, the routing of the next activity result, the left-button callback, and the loading
 * and touch state that onJsCallEnd undoes.
 */
package com.qihoo.qihooloannavigation.activity.base;

import app.activity.base.ActivityResultHandler;

/**
 * The web frame as the JS helpers of the "LoanNaviInterface" object see it.
 */
public interface MiaojieWebInterface extends CommonWebInterface {

    /**
     * The URL of the page shown now (the frame is a Fragment, whose final getHost() is the
     * fragment's host object, so the page's URL goes under this name).
     */
    String getHostUrl();

    /** The next activity result with the handler's request code goes to it. */
    void setActivityResultHandler(ActivityResultHandler handler);

    /** Drops the callback kept for the page (the left button's). */
    void clearCallbackId();

    void setLoading(boolean loading);

    /** Lets the page take touches, or not. */
    void setEnabled(boolean enabled);
}
