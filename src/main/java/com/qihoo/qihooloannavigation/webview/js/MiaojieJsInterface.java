/*
 * Widens the common bridge with device, app, photo, location, storage, big-file and analytics
 * calls. As with the common ones, every method takes the page's raw JSON text and returns nothing,
 * so any answer comes back through a callback.
 */
package com.qihoo.qihooloannavigation.webview.js;

/**
 * The bridge methods of the "LoanNaviInterface" object beyond the common ones; each hands the
 * page's JSON argument to the helper it is named after.
 */
public interface MiaojieJsInterface extends CommonJsInterface {

    void getDeviceInfo(String paramsJsCallNativeRaw);

    void getAppInfo(String paramsJsCallNativeRaw);

    void getDeviceToken(String paramsJsCallNativeRaw);

    void takePhoto(String paramsJsCallNativeRaw);

    void fetchLocationInfo(String paramsJsCallNativeRaw);

    void getNativeStorage(String paramsJsCallNativeRaw);

    void setNativeStorage(String paramsJsCallNativeRaw);

    void removeNativeStorage(String paramsJsCallNativeRaw);

    void generateBigDataFile(String paramsJsCallNativeRaw);

    void postBigDataFile(String paramsJsCallNativeRaw);

    void logEvent(String paramsJsCallNativeRaw);
}
