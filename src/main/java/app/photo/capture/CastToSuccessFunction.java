package app.photo.capture;

public final class CastToSuccessFunction<T, R> implements o.c.t.d<T, R> {

    public static final CastToSuccessFunction INSTANCE = new CastToSuccessFunction<>();

    public CastToSuccessFunction() {
    }

    @Override
    public Object apply(Object obj) {
        JsCallContext bundle = (JsCallContext)obj;
        if (bundle == null) {
            i.z.c.h.a("bundle");
            throw null;
        }
        // The cast holds here because the preceding filter passes only BigFileRequestDataBundle
        // instances.
        return (BigFileRequestDataBundle) bundle;
    }
}
