package app.navi.home;

public final class AlwaysTrueCombiner<T1, T2, R> implements o.c.t.b {
    public static final AlwaysTrueCombiner INSTANCE = new AlwaysTrueCombiner();

    @Override
    public Object a(Object bool, Object bool2) {
        return true;
    }
}
