/*
 * Function0 whose invoke returns a new empty LinkedHashMap on each call. TcEventBus passes the
 * shared INSTANCE to kotlin's lazy to supply that map.
 */
package app.util;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;

// Creates the map that holds TcEventBus's behavior subjects.
public final class BehaviorSubjectsInit extends kotlin.jvm.internal.Lambda implements Function0 {
    public static final BehaviorSubjectsInit INSTANCE = new BehaviorSubjectsInit();

    @Override
    public Object invoke() {
        return new LinkedHashMap<>();
    }

    public BehaviorSubjectsInit() {
        super(0);
    }
}
