/*
 * Logs a failed token refresh at error level under the PushHandlerService tag, using the
 * throwable's message.
 */
package app.push;

import app.util.Logger;

import io.reactivex.functions.Consumer;

public final class TokenRefreshErrorLogger<T> implements Consumer<T> {
    public static final TokenRefreshErrorLogger INSTANCE = new TokenRefreshErrorLogger();

    @Override
    public final void accept(Object input) {
        Throwable error = (Throwable) input;
        Logger logger = Logger.INSTANCE;
        String message = error.getMessage();
        // A throwable without a message, for example a bare NullPointerException, logs ":" instead
        // of null.
        if (message == null) {
            message = ":";
        }
        logger.error("PushHandlerService", message);
    }
}
