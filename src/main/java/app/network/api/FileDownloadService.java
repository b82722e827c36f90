/*
 * Downloads from a URL given per call; @Streaming leaves the body unbuffered, so the caller must
 * read and close it.
 */
package app.network.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface FileDownloadService {
    @retrofit2.http.GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url);
}
