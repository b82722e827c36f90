/*
 * Returns nothing, so the page learns the outcome through the callbacks named in its JSON
 * argument.
 */
package com.qihoo.qihooloannavigation.webview.js.bigFile;

import com.qihoo.qihooloannavigation.activity.base.MiaojieWebInterface;

/**
 * Posts a big file that an earlier bridge call stored (named by its file id) to a URL, and answers
 * the page with the response body.
 */
public interface PostBigDataFileJsHelper {

    void postBigDataFile(MiaojieWebInterface webInterface, String paramsJsCallNative);
}
