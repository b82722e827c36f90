package app.photo.capture;

public final class PairToParamsFunction<T, R> implements o.c.t.d<T, R> {

    public final String pathPrefix;

    public PairToParamsFunction(String str) {
        this.pathPrefix = str;
    }

    @Override
    public Object apply(Object obj) {
        // Keeps first and second in order and adds pathPrefix as the third value. Entries that are
        // not Strings fail the cast.
        i.k pair = (i.k)obj;
        if (pair == null) {
            i.z.c.h.a("<name for destructuring parameter 0>");
            throw null;
        }
        String first = (String) pair.c;
        String second = (String) pair.d;
        String str3 = this.pathPrefix;

        return new i.o_2<>(first, second, str3);
    }
}
