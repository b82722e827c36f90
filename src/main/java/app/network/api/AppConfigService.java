/*
 * Retrofit declarations for four GET calls on app configuration: a whitelist by type, splash
 * screen info by app and H5 version, a campaign transfer, and FCM token registration. Each returns
 * an Observable of a JKResponse wrapping the typed data. All arguments become query parameters,
 * the app package is sent on every call, and Retrofit leaves out any query parameter whose value
 * is null.
 */
package app.network.api;

import com.qihoo.qihooloannavigation.network.JKResponse;
import com.qihoo.qihooloannavigation.utils.SplashInfo;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.Query;

public interface AppConfigService {
    @retrofit2.http.GET("Safewindow/whitelist")
    Observable<JKResponse<List<String>>> getWhitelist(@Query("type") String type, @Query("app_id") String appId, @Query("app_pkg") String appPkg);

    @retrofit2.http.GET("common/splashscreen")
    Observable<JKResponse<List<SplashInfo>>> getSplashScreen(@Query("app_version") String appVersion, @Query("h5_version") String h5Version, @Query("app_id") String appId, @Query("app_pkg") String appPkg);

    @retrofit2.http.GET("campaign/transfer")
    Observable<JKResponse<Map<String, String>>> transferCampaign(@Query("campaign") String campaign, @Query("app_id") String appId, @Query("device_id") String deviceId, @Query("app_channel") String appChannel, @Query("app_pkg") String appPkg);

    @retrofit2.http.GET("firebase/registerFcm")
    Observable<JKResponse<Object>> registerFcm(@Query("app_id") String appId, @Query("device_id") String deviceId, @Query("app_channel") String appChannel, @Query("fcm_token") String fcmToken, @Query("app_pkg") String appPkg);
}
