package app.push;

import app.util.Logger;

import com.qihoo.qihooloannavigation.network.JKResponse;

import io.reactivex.functions.Consumer;

public final class TokenRefreshLogger<T> implements Consumer<T> {
    public static final TokenRefreshLogger INSTANCE = new TokenRefreshLogger();

    @Override
    public final void accept(Object obj) {
        String str;
        // The input must be a JKResponse.
        JKResponse response = (JKResponse) obj;
        Logger logger = Logger.INSTANCE;
        String code = response.getCode();
        // 49586 is the hash code of "200"
        if (code != null && code.hashCode() == 49586 && code.equals("200")) {
            str = "refresh token success";
        } else {
            StringBuilder builder = new StringBuilder("refresh token failed: ");
            // A null msg is appended as the text "null".
            builder.append(response.getMsg());
            str = builder.toString();
        }
        logger.info("PushHandlerService", str);
    }
}
