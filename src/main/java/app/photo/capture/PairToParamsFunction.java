package app.photo.capture;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;

public final class PairToParamsFunction<T, R> implements Function<T, R> {

    public final String pathPrefix;

    public PairToParamsFunction(String str) {
        this.pathPrefix = str;
    }

    @Override
    public Object apply(Object obj) {
        // Keeps first and second in order and adds pathPrefix as the third value. Entries that are
        // not Strings fail the cast.
        Pair pair = (Pair)obj;
        if (pair == null) {
            Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
            throw null;
        }
        String first = (String) pair.getFirst();
        String second = (String) pair.getSecond();
        String str3 = this.pathPrefix;

        return new Triple<>(first, second, str3);
    }
}
