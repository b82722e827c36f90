/*
 * Logs the result of a token refresh at info level under the PushHandlerService tag, judging
 * success only by the response code.
 */
package app.push;

import app.util.Logger;

import com.qihoo.qihooloannavigation.network.JKResponse;

import io.reactivex.functions.Consumer;

public final class TokenRefreshLogger<T> implements Consumer<T> {
    public static final TokenRefreshLogger INSTANCE = new TokenRefreshLogger();

    @Override
    public final void accept(Object input) {
        String message;
        JKResponse response = (JKResponse) input;
        Logger logger = Logger.INSTANCE;
        String code = response.getCode();
        // The code is checked for null first, so a missing code counts as a failure instead of
        // throwing. Only the exact string "200" counts as success.
        if (code != null && code.equals("200")) {
            message = "refresh token success";
        } else {
            StringBuilder builder = new StringBuilder("refresh token failed: ");
            // A missing msg is appended as the text "null".
            builder.append(response.getMsg());
            message = builder.toString();
        }
        logger.info("PushHandlerService", message);
    }
}
