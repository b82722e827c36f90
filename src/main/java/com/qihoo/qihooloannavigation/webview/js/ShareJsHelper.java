/*
 * Declares one entry point for sharing text, which receives the web interface and the raw argument
 * string.
 */
package com.qihoo.qihooloannavigation.webview.js;

import com.qihoo.qihooloannavigation.activity.base.MiaojieWebInterface;

/**
 * 这里注册分享的所有的JS入口
 *
 */
public interface ShareJsHelper {

    void shareText(MiaojieWebInterface miaojieWebInterface, String argsJsCallNative);
}
