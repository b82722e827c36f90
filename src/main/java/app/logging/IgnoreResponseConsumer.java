package app.logging;

import com.qihoo.qihooloannavigation.network.JKResponse;

public final class IgnoreResponseConsumer<T> implements o.c.t.c {
    public static final IgnoreResponseConsumer INSTANCE = new IgnoreResponseConsumer();

    /**
     * The reply is discarded; failures go to LogErrorConsumer instead.
     */
    @Override
    public void a(Object obj) {
        JKResponse jKResponse = (JKResponse) obj;
    }
}
