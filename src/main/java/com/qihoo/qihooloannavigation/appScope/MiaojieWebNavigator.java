package com.qihoo.qihooloannavigation.appScope;

/**
 * Navigation between the web pages (activities) of the app; implemented by app.env.WebNavigatorImpl.
 */
public interface MiaojieWebNavigator {

    /** Goes back from fromUrl to the page that holds toUrl (the previous one when empty), passing params. */
    void backTo(String fromUrl, String toUrl, String params);

    /** Returns to the home page and reloads it. */
    void reloadHomePage();
}
