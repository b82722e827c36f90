package app.photo.capture;

public final class IsSuccessPredicate<T> implements o.c.t.e {

    public static final IsSuccessPredicate INSTANCE = new IsSuccessPredicate<>();

    public IsSuccessPredicate() {
    }

    @Override
    public boolean a(Object obj) {
        JsCallContext bundle = (JsCallContext)obj;
        if (bundle == null) {
            i.z.c.h.a("bundle");
            throw null;
        }
        // Only big-file bundles go further down the pipeline; simple and message bundles were
        // already answered earlier.
        if (bundle instanceof BigFileRequestDataBundle) {
            return true;
        }
        return false;
    }
}
