/*
 * Converts byte progress to a percentage and forwards it to the holder's listener on the calling
 * thread.
 */
package app.cache.h5;

import app.network.download.ProgressListener;

public final class ProgressForwarder implements ProgressListener {
    public final DownloadHolder holder;

    public ProgressForwarder(DownloadHolder downloadHolder) {
        this.holder = downloadHolder;
    }

    @Override
    public void onProgress(long len, long total) {
        int percent;
        if (total != -1) {
            percent = (int) ((((double) len) * 1.0d) / (((double) total) * 1.0d) * 100.0d);
        } else {
            percent = -1;
        }
        // The holder's listener is read on every call, so updates are silently dropped while it is
        // null.
        if (this.holder.progressListener != null) {
            this.holder.progressListener.onProgress(percent);
        }
    }
}
