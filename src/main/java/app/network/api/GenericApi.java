/*
 * Untyped calls to any URL: a form-encoded POST of a field map and a GET with a query map, each
 * returning the raw body as a String.
 */
package app.network.api;

import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface GenericApi {
    @retrofit2.http.FormUrlEncoded
    @POST
    Observable<String> postParams(@Url String url, @retrofit2.http.FieldMap Map<String, String> fields);

    @retrofit2.http.GET
    Observable<String> getParams(@Url String url, @QueryMap Map<String, String> query);
}
