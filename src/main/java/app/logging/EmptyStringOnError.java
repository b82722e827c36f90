package app.logging;

import i.z.c.h;

public final class EmptyStringOnError<T, R> implements o.c.t.d {
    public static final EmptyStringOnError INSTANCE = new EmptyStringOnError();

    /**
     * Turns any error into an empty string; only a null throwable throws.
     */
    @Override
    public Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        if (th != null) {
            return "";
        }
        h.a("it");
        throw null;
    }
}
