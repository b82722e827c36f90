/*
 * Consumer that logs a message-click response at debug level under the PushHandlerService tag. The
 * input is cast to JKResponse, so any other type throws ClassCastException.
 */
package app.push;

import app.util.Logger;

import com.qihoo.qihooloannavigation.network.JKResponse;

import io.reactivex.functions.Consumer;

public final class MessageClickLogger<T> implements Consumer<T> {
    public static final MessageClickLogger INSTANCE = new MessageClickLogger();

    @Override
    public final void accept(Object input) {
        JKResponse response = (JKResponse) input;
        Logger.INSTANCE.debug("PushHandlerService", "onMessageClickedEvent, response = " + response);
    }
}
