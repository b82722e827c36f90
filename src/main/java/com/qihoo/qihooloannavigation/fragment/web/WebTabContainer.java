/*
 * Narrows the container to what a web frame may ask of it, so frames depend on this interface
 * rather than on the fragment.
 */
package com.qihoo.qihooloannavigation.fragment.web;

/**
 * The frame container as its web frames see it (app.web.frame.FrameContainerFragment).
 */
public interface WebTabContainer {

    boolean isContainTargetUrl(String targetUrl);

    void onBack(String fromUrl, String toUrl, String params);

    void switchWebTab(String url, String theme);

    void launchTo(String url, String theme);

    void reloadPage(String url);
}
