/*
 * Function0 whose invoke returns a new empty LinkedHashMap on each call. TcEventBus's static block
 * passes the shared INSTANCE to kotlin's lazy.
 */
package app.util;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;

// Creates the map that holds TcEventBus's publish subjects.
public final class PublishSubjectsInit extends kotlin.jvm.internal.Lambda implements Function0 {
    public static final PublishSubjectsInit INSTANCE = new PublishSubjectsInit();

    @Override
    public Object invoke() {
        return new LinkedHashMap<>();
    }

    public PublishSubjectsInit() {
        super(0);
    }
}
