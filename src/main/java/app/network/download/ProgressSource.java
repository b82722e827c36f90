/*
 * Wraps a download source and, after each read, reports the running byte total and the response
 * body's content length to that body's progress listener.
 */
package app.network.download;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class ProgressSource extends ForwardingSource {
    public long bytesRead;
    public final ProgressResponseBody responseBody;

    public ProgressSource(ProgressResponseBody progressResponseBody, Source source, Source delegate) {
        super(delegate);
        this.responseBody = progressResponseBody;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (sink != null) {
            long read = super.read(sink, byteCount);
            // -1 marks the end of the stream and adds nothing to the count
            this.bytesRead += read != -1 ? read : 0;
            // Reads of 8192, 8192 and 100 bytes followed by end of stream report 8192, 16384,
            // 16484 and 16484; the total is whatever the wrapped body's contentLength returns at
            // that moment.
            this.responseBody.progressListener.onProgress(this.bytesRead, this.responseBody.responseBody.contentLength());
            return read;
        }
        Intrinsics.checkNotNullParameter(sink, "sink");
        throw null;
    }
}
