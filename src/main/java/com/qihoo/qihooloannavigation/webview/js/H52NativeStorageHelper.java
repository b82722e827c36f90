/*
 * Each storage call takes the web interface along with the JSON text because nothing is returned:
 * the reply goes back through that interface to the callback named in the argument.
 */
package com.qihoo.qihooloannavigation.webview.js;

import com.qihoo.qihooloannavigation.activity.base.MiaojieWebInterface;

/**
 * A key-value store that outlives the page: the page gets, sets and removes a value by its key and
 * is answered through its callback.
 */
public interface H52NativeStorageHelper {

    void getNativeStorage(MiaojieWebInterface webInterface, String paramsJsCallNative);

    void setNativeStorage(MiaojieWebInterface webInterface, String paramsJsCallNative);

    void removeNativeStorage(MiaojieWebInterface webInterface, String paramsJsCallNative);
}
