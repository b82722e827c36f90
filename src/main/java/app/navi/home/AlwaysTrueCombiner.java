/*
 * RxJava BiFunction that ignores both of its inputs and always returns true, so only the arrival
 * of two emissions matters.
 */
package app.navi.home;

public final class AlwaysTrueCombiner<T1, T2, R> implements io.reactivex.functions.BiFunction {
    public static final AlwaysTrueCombiner INSTANCE = new AlwaysTrueCombiner();

    @Override
    public Object apply(Object first, Object second) {
        return true;
    }
}
