/*
 * Each method takes the page's raw call payload as one string and leaves parsing to the
 * implementation; these methods add to MiaojieJsInterface's.
 */
package com.qihoo.qihooloannavigation.fragment.webFrame.js;

import com.qihoo.qihooloannavigation.webview.js.MiaojieJsInterface;

/**
 * The bridge methods that only a web frame inside the tab container offers.
 */
public interface WebFrameJsInterface extends MiaojieJsInterface {

    void back(String paramsJsCallNativeRaw);

    void launchGoogleMap(String paramsJsCallNativeRaw);

    void shareText(String paramsJsCallNativeRaw);

    void switchWebTab(String paramsJsCallNativeRaw);
}
