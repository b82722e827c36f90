package app.permission;

public final class ResetConsumer<T> implements o.c.t.c {
    public final PermissionHelperImpl owner;

    public ResetConsumer(PermissionHelperImpl permissionHelperImpl) {
        this.owner = permissionHelperImpl;
    }

    /**
     * Any error resets the helper's processor, and the error itself is not inspected.
     */
    @Override
    public void a(Object obj) {
        Throwable th = (Throwable) obj;
        this.owner.resetProcessor();
    }
}
