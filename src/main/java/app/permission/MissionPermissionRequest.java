package app.permission;

import i.z.c.h;

import java.util.List;

public final class MissionPermissionRequest implements PermissionResult {
    public final List<String> permissions;

    /**
     * Rejects a null list and stores the given list as it is.
     */
    public MissionPermissionRequest(List<String> list) {
        if (list == null) {
            h.a("missiongPermissions");
            throw null;
        }
        this.permissions = list;
    }
}
