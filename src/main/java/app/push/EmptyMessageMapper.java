package app.push;

import io.reactivex.functions.Function;

/**
 * Maps every input, null included, to an empty string.
 */
public final class EmptyMessageMapper<T, R> implements Function<T, R> {
    public static final EmptyMessageMapper<Throwable, String> INSTANCE = new EmptyMessageMapper<>();

    @Override
    public final Object apply(Object input) {
        return "";
    }
}
