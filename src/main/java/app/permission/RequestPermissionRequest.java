package app.permission;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RequestPermissionRequest implements PermissionResult {
    public final List<String> permissions;

    /**
     * Rejects a null list and stores the given list as it is.
     */
    public RequestPermissionRequest(List<String> list) {
        if (list == null) {
            Intrinsics.checkNotNullParameter(list, "requestPermissons");
            throw null;
        }
        this.permissions = list;
    }
}
