package app.logging;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyStringOnError<T, R> implements Function {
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
        Intrinsics.checkNotNullParameter(th, "it");
        throw null;
    }
}
