/*
 * Replaces any error from a stream with an empty string so the stream goes on with a value; a null
 * error instead fails Kotlin's null check.
 */
package app.logging;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyStringOnError<T, R> implements Function {
    public static final EmptyStringOnError INSTANCE = new EmptyStringOnError();

    @Override
    public Object apply(Object value) {
        Throwable error = (Throwable) value;
        if (error != null) {
            return "";
        }
        Intrinsics.checkNotNullParameter(error, "it");
        throw null;
    }
}
