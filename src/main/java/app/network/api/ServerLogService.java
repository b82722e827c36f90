/*
 * Retrofit API of the server log: one GET of the relative path s.gif, with every map entry sent as
 * a query parameter.
 */
package app.network.api;

import com.qihoo.qihooloannavigation.network.JKResponse;

import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.QueryMap;

public interface ServerLogService {
    /**
     * ServerLogSender sends every server log parameter map through this call.
     */
    @retrofit2.http.GET("s.gif")
    Observable<JKResponse<Object>> sendLog(@QueryMap Map<String, String> params);
}
