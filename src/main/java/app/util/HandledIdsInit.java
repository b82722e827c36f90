package app.util;

import i.z.b.a_2;

import java.util.ArrayList;

// Creates the list of handled event ids for TcEventBus.
public final class HandledIdsInit extends i.z.c.i_2 implements a_2 {
    public static final HandledIdsInit INSTANCE = new HandledIdsInit();

    @Override
    public Object f() {
        // Plain list: duplicate ids are kept, and contains scans linearly.
        return new ArrayList<>();
    }

    public HandledIdsInit() {
        super(0);
    }
}
