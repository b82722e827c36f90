package app.network.download;

import i.z.c.h;

import r.e;
import r.j;
import r.w;

/**
 * Counts the bytes that pass through and reports the running total after each read.
 */
public final class ProgressSource extends j {
    public long bytesRead;
    public final ProgressResponseBody responseBody;

    public ProgressSource(ProgressResponseBody progressResponseBody, w source, w delegate) {
        super(delegate);
        this.responseBody = progressResponseBody;
    }

    /**
     * Reports even at end of stream: reads of 8192, then 100, then -1 report 8192, 8292, 8292. A
     * null sink throws before anything is read.
     */
    @Override
    public long b(e sink, long byteCount) {
        if (sink != null) {
            long read = c.b(sink, byteCount);
            // -1 marks the end of the stream and adds nothing to the count
            this.bytesRead += read != -1 ? read : 0;
            this.responseBody.progressListener.onProgress(this.bytesRead, this.responseBody.responseBody.contentLength());
            return read;
        }
        h.a("sink");
        throw null;
    }
}
