/*
 * Declares four void bridge entry points that take raw JSON text; nothing is returned, so any
 * reply has to reach the page another way.
 */
package com.qihoo.qihooloannavigation.webview.js;

/**
 * The bridge methods every page may call: navigation, requests and the toolbar. Each takes the
 * page's JSON argument as text.
 */
public interface CommonJsInterface {

    void forward(String paramsJsCallNativeRaw);

    void forwardInside(String paramsJsCallNativeRaw);

    void request(String paramsJsCallNativeRaw);

    void setHeader(String paramsJsCallNativeRaw);
}
