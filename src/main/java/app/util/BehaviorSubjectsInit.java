package app.util;

import i.z.b.a_2;

import java.util.LinkedHashMap;

// Creates the map that holds TcEventBus's behavior subjects.
public final class BehaviorSubjectsInit extends i.z.c.i_2 implements a_2 {
    public static final BehaviorSubjectsInit INSTANCE = new BehaviorSubjectsInit();

    @Override
    public Object f() {
        // Insertion-ordered map keyed by event id; a fresh one on each call.
        return new LinkedHashMap<>();
    }

    public BehaviorSubjectsInit() {
        super(0);
    }
}
