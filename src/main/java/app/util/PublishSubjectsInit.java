package app.util;

import i.z.b.a_2;

import java.util.LinkedHashMap;

// Creates the map that holds TcEventBus's publish subjects.
public final class PublishSubjectsInit extends i.z.c.i_2 implements a_2 {
    public static final PublishSubjectsInit INSTANCE = new PublishSubjectsInit();

    @Override
    public Object f() {
        // Insertion-ordered map for publish subjects; a fresh one on each call.
        return new LinkedHashMap<>();
    }

    public PublishSubjectsInit() {
        super(0);
    }
}
