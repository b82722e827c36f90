/*
 * Callback with a single argument-free notification that some work has finished.
 */
package app.util;

public interface OnFinishListener {

    public void onFinish();

}
