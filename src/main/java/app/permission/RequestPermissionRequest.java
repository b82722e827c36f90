/*
 * Permission result carrying the permissions to request; the list is stored as given, and a null
 * list fails Kotlin's null check.
 */
package app.permission;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RequestPermissionRequest implements PermissionResult {
    public final List<String> permissions;

    public RequestPermissionRequest(List<String> requestPermissions) {
        if (requestPermissions == null) {
            Intrinsics.checkNotNullParameter(requestPermissions, "requestPermissons");
            throw null;
        }
        this.permissions = requestPermissions;
    }
}
