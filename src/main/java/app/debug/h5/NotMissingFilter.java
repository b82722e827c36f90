package app.debug.h5;

public final class NotMissingFilter<T> implements o.c.t.e {
    public final i.z.c.s_2 extensionRef;

    @Override
    public boolean a(Object file) {
        return !i.z.c.h.a(extensionRef.c, (Object) "-1");
    }

    public NotMissingFilter(i.z.c.s_2 extensionRef) {
        this.extensionRef = extensionRef;
    }
}
