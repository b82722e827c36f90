/*
 * Reports a push event to the server by GET, passing the app, device, channel, push id, event and
 * package as query parameters.
 */
package app.network.api;

import com.qihoo.qihooloannavigation.network.JKResponse;

import io.reactivex.Observable;

import retrofit2.http.Query;

public interface PushEventService {
    @retrofit2.http.GET("firebase/onPushEvent")
    Observable<JKResponse<Object>> reportPushEvent(@Query("app_id") String appId, @Query("device_id") String deviceId, @Query("app_channel") String appChannel, @Query("push_id") String pushId, @Query("event") String event, @Query("app_pkg") String appPkg);
}
