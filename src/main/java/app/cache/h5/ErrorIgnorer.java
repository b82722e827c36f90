/*
 * Error consumer that discards whatever it receives, for subscriptions whose failures need no
 * handling.
 */
package app.cache.h5;

import io.reactivex.functions.Consumer;

public final class ErrorIgnorer<T> implements Consumer {
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer<>();

    @Override
    public void accept(Object throwable) {
        // errors are ignored
    }
}
