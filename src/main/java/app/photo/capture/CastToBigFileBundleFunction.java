/*
 * Stateless Rx mapping step, shared as INSTANCE, that returns a JsCallContext unchanged but typed
 * as BigFileRequestDataBundle; a null value stops it before the cast.
 */
package app.photo.capture;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class CastToBigFileBundleFunction<T, R> implements Function<T, R> {

    public static final CastToBigFileBundleFunction INSTANCE = new CastToBigFileBundleFunction<>();

    public CastToBigFileBundleFunction() {
    }

    @Override
    public Object apply(Object value) {
        // Any value that is not a JsCallContext fails here with ClassCastException.
        JsCallContext bundle = (JsCallContext)value;
        if (bundle == null) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            throw null;
        }
        // The cast holds here because the preceding filter passes only BigFileRequestDataBundle
        // instances.
        return (BigFileRequestDataBundle) bundle;
    }
}
