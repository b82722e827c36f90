/*
 * Success handler that takes a server response and does nothing with it, for calls sent only for
 * their side effect.
 */
package app.logging;

import com.qihoo.qihooloannavigation.network.JKResponse;

import io.reactivex.functions.Consumer;

public final class IgnoreResponseConsumer<T> implements Consumer {
    public static final IgnoreResponseConsumer INSTANCE = new IgnoreResponseConsumer();

    @Override
    public void accept(Object value) {
        JKResponse response = (JKResponse) value;
    }
}
