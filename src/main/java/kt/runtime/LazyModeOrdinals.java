package kt.runtime;

import kotlin.LazyThreadSafetyMode;

public final class LazyModeOrdinals {
    // Maps each lazy mode to its branch number in a switch.
    public static final int[] lazyModeMap = new int[LazyThreadSafetyMode.values().length];

    static {
        // Branch numbers start at 1, so an unmapped mode reads 0 and goes to the default branch.
        lazyModeMap[LazyThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
        lazyModeMap[LazyThreadSafetyMode.PUBLICATION.ordinal()] = 2;
        lazyModeMap[LazyThreadSafetyMode.NONE.ordinal()] = 3;
    }
}
