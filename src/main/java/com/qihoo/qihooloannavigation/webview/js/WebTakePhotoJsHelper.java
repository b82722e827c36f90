/*
 * Declares one entry point for taking a photo, which receives the web interface and a callback
 * string.
 */
package com.qihoo.qihooloannavigation.webview.js;

import com.qihoo.qihooloannavigation.activity.base.MiaojieWebInterface;

/**
 * 相机JS入口
 */
public interface WebTakePhotoJsHelper {

    void takePhoto(MiaojieWebInterface miaojieWebInterface, String callback);
}
