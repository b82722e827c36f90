package app.network.api;

import com.qihoo.qihooloannavigation.network.JKResponse;
import com.qihoo.qihooloannavigation.utils.SplashInfo;

import java.util.List;
import java.util.Map;

import o.c.h;

import t.l0.q_2;

public interface AppConfigService {
    /**
     * Every call in this service sends app_id and app_pkg, and each reply arrives wrapped in a
     * JKResponse.
     */
    @t.l0.e("Safewindow/whitelist")
    h<JKResponse<List<String>>> getWhitelist(@q_2("type") String type, @q_2("app_id") String appId, @q_2("app_pkg") String appPkg);

    /**
     * Sends both the app version and the H5 version along with the app identity.
     */
    @t.l0.e("common/splashscreen")
    h<JKResponse<List<SplashInfo>>> getSplashScreen(@q_2("app_version") String appVersion, @q_2("h5_version") String h5Version, @q_2("app_id") String appId, @q_2("app_pkg") String appPkg);

    @t.l0.e("campaign/transfer")
    h<JKResponse<Map<String, String>>> transferCampaign(@q_2("campaign") String campaign, @q_2("app_id") String appId, @q_2("device_id") String deviceId, @q_2("app_channel") String appChannel, @q_2("app_pkg") String appPkg);

    /**
     * Sends the current token, with the device and channel fields alongside it.
     */
    @t.l0.e("firebase/registerFcm")
    h<JKResponse<Object>> registerFcm(@q_2("app_id") String appId, @q_2("device_id") String deviceId, @q_2("app_channel") String appChannel, @q_2("fcm_token") String fcmToken, @q_2("app_pkg") String appPkg);
}
