/*
 * Consumer that ignores any value it is handed, such as an error.
 */
package app.startup;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer<T> implements Consumer {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public void accept(Object error) {
    }
}
