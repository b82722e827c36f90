package app.permission;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class RequestConsumer<T> implements Consumer {
    public final PermissionHelperImpl owner;

    public RequestConsumer(PermissionHelperImpl permissionHelperImpl) {
        this.owner = permissionHelperImpl;
    }

    /**
     * Hands each emitted request to the helper. A null request fails the check and is never
     * processed.
     */
    @Override
    public void accept(Object obj) {
        PermissionRequest permissionRequest = (PermissionRequest) obj;
        PermissionHelperImpl permissionHelperImpl = this.owner;
        Intrinsics.checkNotNullExpressionValue(permissionRequest, "request");
        permissionHelperImpl.processPermissionRequest(permissionRequest);
    }
}
