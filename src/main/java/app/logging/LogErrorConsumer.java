/*
 * Writes a failed server-log call's message to the Android error log under the tag "ServerLogger",
 * using fixed text when the message is null.
 */
package app.logging;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class LogErrorConsumer<T> implements Consumer {
    public static final LogErrorConsumer INSTANCE = new LogErrorConsumer();

    @Override
    public void accept(Object error) {
        String message = ((Throwable) error).getMessage();
        if (message == null) {
            message = "server log error.";
        }
        Log.e("ServerLogger", message);
    }
}
