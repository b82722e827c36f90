/*
 * Passes each emitted PermissionRequest to the owner helper's processPermissionRequest; a null
 * request first fails Kotlin's null-expression check.
 */
package app.permission;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class RequestConsumer<T> implements Consumer {
    public final PermissionHelperImpl owner;

    public RequestConsumer(PermissionHelperImpl owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object value) {
        PermissionRequest request = (PermissionRequest) value;
        Intrinsics.checkNotNullExpressionValue(request, "request");
        this.owner.processPermissionRequest(request);
    }
}
