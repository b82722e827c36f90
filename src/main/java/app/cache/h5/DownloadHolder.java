/*
 * The listener is final and set once, so every percent reported through this holder reaches that
 * same listener.
 */
package app.cache.h5;

import app.util.ProgressListener;

/**
 * Holds the percent listener of one H5 package download; ProgressForwarder reports to it.
 */
public final class DownloadHolder {
    public final ProgressListener progressListener;

    public DownloadHolder(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }
}
