package app.permission;

import i.z.c.h;

public final class RequestConsumer<T> implements o.c.t.c {
    public final PermissionHelperImpl owner;

    public RequestConsumer(PermissionHelperImpl permissionHelperImpl) {
        this.owner = permissionHelperImpl;
    }

    /**
     * Hands each emitted request to the helper. A null request fails the check and is never
     * processed.
     */
    @Override
    public void a(Object obj) {
        PermissionRequest permissionRequest = (PermissionRequest) obj;
        PermissionHelperImpl permissionHelperImpl = this.owner;
        h.a(permissionRequest, "request");
        permissionHelperImpl.processPermissionRequest(permissionRequest);
    }
}
