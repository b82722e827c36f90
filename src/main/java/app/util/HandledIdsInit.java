package app.util;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

// Creates the list of handled event ids for TcEventBus.
public final class HandledIdsInit extends kotlin.jvm.internal.Lambda implements Function0 {
    public static final HandledIdsInit INSTANCE = new HandledIdsInit();

    @Override
    public Object invoke() {
        // Plain list: duplicate ids are kept, and contains scans linearly.
        return new ArrayList<>();
    }

    public HandledIdsInit() {
        super(0);
    }
}
