/*
 * A no-op consumer: accept discards its input with no cast or check.
 */
package app.push;

import io.reactivex.functions.Consumer;

public final class ThrowableIgnorer<T> implements Consumer<T> {
    public static final ThrowableIgnorer INSTANCE = new ThrowableIgnorer();

    @Override
    public final void accept(Object ignored) {
    }
}
