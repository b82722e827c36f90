/*
 * Asks the server whether a newer app build or H5 bundle exists. Both calls send app version, app
 * id, source and package, and the H5 check adds H5 version and device id. Each returns the raw
 * body as a String for the caller to parse.
 */
package app.network.api;

import io.reactivex.Observable;

import retrofit2.http.Query;

public interface UpgradeService {
    @retrofit2.http.GET("upgrade/checkApp")
    Observable<String> checkAppUpgrade(@Query("app_version") String appVersion, @Query("app_id") String appId, @Query("src") String src, @Query("app_pkg") String appPkg);

    @retrofit2.http.GET("upgrade/checkH5")
    Observable<String> checkH5Upgrade(@Query("app_version") String appVersion, @Query("h5_version") String h5Version, @Query("app_id") String appId, @Query("app_deviceId") String deviceId, @Query("src") String src, @Query("app_pkg") String appPkg);
}
