/*
 * Callback that receives the bytes read so far and the body's total length.
 */
package app.network.download;

public interface ProgressListener {
    void onProgress(long read, long total);
}
