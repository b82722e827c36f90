/*
 * Permission result carrying the permissions found missing; the list is stored as given, and a
 * null list fails Kotlin's null check.
 */
package app.permission;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MissionPermissionRequest implements PermissionResult {
    public final List<String> permissions;

    public MissionPermissionRequest(List<String> missingPermissions) {
        if (missingPermissions == null) {
            Intrinsics.checkNotNullParameter(missingPermissions, "missiongPermissions");
            throw null;
        }
        this.permissions = missingPermissions;
    }
}
