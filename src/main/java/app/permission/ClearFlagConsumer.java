package app.permission;

public final class ClearFlagConsumer<T> implements o.c.t.c {
    public final PermissionHelperImpl host;

    public ClearFlagConsumer(PermissionHelperImpl permissionHelperImpl) {
        this.host = permissionHelperImpl;
    }

    /**
     * The subscription handle is ignored; clearing host.busy is the only effect.
     */
    @Override
    public void a(Object obj) {
        o.c.r.b disposable = (o.c.r.b) obj;
        this.host.busy = false;
    }
}
