/*
 * Wraps an OkHttp response body so that reading it reports progress. Content type and length come
 * straight from the wrapped body. source() wraps the wrapped body's source once, in a
 * ProgressSource and a buffer. wrap() is a shorthand for the constructor.
 */
package app.network.download;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;

/**
 * A response body that reports the bytes read from it to a ProgressListener (through
 * ProgressSource) while the caller streams it.
 */
public final class ProgressResponseBody extends ResponseBody {
    public final ResponseBody responseBody;
    public final ProgressListener progressListener;
    public BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    public static ProgressResponseBody wrap(ResponseBody responseBody, ProgressListener progressListener) {
        return new ProgressResponseBody(responseBody, progressListener);
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built on the first call and reused, so all reads go through one buffer and each byte is
        // counted once; the wrapped source is asked for only once.
        if (bufferedSource == null) {
            BufferedSource source = responseBody.source();
            bufferedSource = Okio.buffer(new ProgressSource(this, source, source));
        }
        return bufferedSource;
    }
}
