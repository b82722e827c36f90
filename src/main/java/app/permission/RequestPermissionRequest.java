package app.permission;

import i.z.c.h;

import java.util.List;

public final class RequestPermissionRequest implements PermissionResult {
    public final List<String> permissions;

    /**
     * Rejects a null list and stores the given list as it is.
     */
    public RequestPermissionRequest(List<String> list) {
        if (list == null) {
            h.a("requestPermissons");
            throw null;
        }
        this.permissions = list;
    }
}
