/*
 * Declares one entry point for generating a big data file, which receives the web interface and
 * the raw parameter string.
 */
package com.qihoo.qihooloannavigation.webview.js.bigFile;

import com.qihoo.qihooloannavigation.activity.base.MiaojieWebInterface;

public interface BigFileJsEntryHelper {
    void generateBigDataFile(MiaojieWebInterface miaojieWebInterface, String paramsJsCallNative);
}
