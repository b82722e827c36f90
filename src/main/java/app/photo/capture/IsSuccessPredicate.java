package app.photo.capture;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Predicate;

public final class IsSuccessPredicate<T> implements Predicate {

    public static final IsSuccessPredicate INSTANCE = new IsSuccessPredicate<>();

    public IsSuccessPredicate() {
    }

    @Override
    public boolean test(Object value) {
        JsCallContext bundle = (JsCallContext)value;
        if (bundle == null) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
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
