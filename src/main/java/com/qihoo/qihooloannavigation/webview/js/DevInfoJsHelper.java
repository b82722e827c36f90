package com.qihoo.qihooloannavigation.webview.js;

import com.qihoo.qihooloannavigation.activity.base.MiaojieWebInterface;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\bg\u0018\u00002\u00020\u0001J\u0018\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007H&\u00a8\u0006\b", d2 = {"Lcom/qihoo/qihooloannavigation/webview/js/DevInfoJsHelper;", "", "getDeviceInfo", "", "webInterface", "Lcom/qihoo/qihooloannavigation/activity/base/MiaojieWebInterface;", "paramsJsCallNative", "", "qihooloannavigation_release"}, k = 1, mv = {1, 1, 15})
public interface DevInfoJsHelper {
    void getDeviceInfo(MiaojieWebInterface webInterface, String paramsJsCallNative);
}
