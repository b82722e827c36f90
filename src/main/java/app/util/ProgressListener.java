/*
 * A single-method interface, so Kotlin callers can pass a lambda.
 */
package app.util;

/**
 * Listener for a download's progress in percent: -1 when the total size is unknown.
 */
public interface ProgressListener {

    void onProgress(int percentage);

}
