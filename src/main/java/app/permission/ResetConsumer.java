/*
 * On any error from the stream, ignores the error and tells the owner helper to reset its
 * processor.
 */
package app.permission;

import io.reactivex.functions.Consumer;

public final class ResetConsumer<T> implements Consumer {
    public final PermissionHelperImpl owner;

    public ResetConsumer(PermissionHelperImpl owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object value) {
        Throwable error = (Throwable) value;
        this.owner.resetProcessor();
    }
}
