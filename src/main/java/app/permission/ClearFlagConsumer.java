/*
 * Clears the host helper's busy flag when it receives a Disposable, ignoring the Disposable
 * itself.
 */
package app.permission;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class ClearFlagConsumer<T> implements Consumer {
    public final PermissionHelperImpl host;

    public ClearFlagConsumer(PermissionHelperImpl host) {
        this.host = host;
    }

    @Override
    public void accept(Object value) {
        Disposable disposable = (Disposable) value;
        this.host.busy = false;
    }
}
