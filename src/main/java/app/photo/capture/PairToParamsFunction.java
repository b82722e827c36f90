package app.photo.capture;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;

public final class PairToParamsFunction<T, R> implements Function<T, R> {

    public final String content;

    public PairToParamsFunction(String content) {
        this.content = content;
    }

    @Override
    public Object apply(Object value) {
        // Keeps first and second in order and adds content as the third value. Entries that are
        // not Strings fail the cast.
        Pair pair = (Pair)value;
        if (pair == null) {
            Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
            throw null;
        }
        String first = (String) pair.getFirst();
        String second = (String) pair.getSecond();
        return new Triple<>(first, second, this.content);
    }
}
