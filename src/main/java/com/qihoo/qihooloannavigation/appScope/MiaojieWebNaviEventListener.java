/*
 * Implementers write only onBack and get configure for free, with the three strings passed on
 * unchanged and in the same order.
 */
package com.qihoo.qihooloannavigation.appScope;

import app.env.EnvConfigurable;

/**
 * A web screen that the navigator went back to; it is the navigator's EnvConfigurable:
 * configure(fromUrl, toUrl, params) is onBack.
 */
public interface MiaojieWebNaviEventListener extends EnvConfigurable {

    void onBack(String fromUrl, String toUrl, String params);

    @Override
    default void configure(String fromUrl, String toUrl, String params) {
        // Nothing is checked here, so a null or empty string reaches onBack as it is.
        onBack(fromUrl, toUrl, params);
    }
}
