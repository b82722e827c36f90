/*
 * Stateless Rx filter, shared as INSTANCE, over JS call contexts. A null value is rejected before
 * the test, and a true result means a later cast to BigFileRequestDataBundle holds.
 */
package app.photo.capture;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Predicate;

public final class IsBigFileBundlePredicate<T> implements Predicate {

    public static final IsBigFileBundlePredicate INSTANCE = new IsBigFileBundlePredicate<>();

    public IsBigFileBundlePredicate() {
    }

    @Override
    public boolean test(Object value) {
        // A value that is not a JsCallContext fails this cast before any test.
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
