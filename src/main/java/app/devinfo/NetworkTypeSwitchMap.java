/*
 * Lookup table for switches over NetworkType, indexed by enum ordinal. It maps 2G, 3G, 4G and Wifi
 * to cases 1 to 4, and every other type keeps 0.
 */
package app.devinfo;

import app.util.NetworkType;

public final class NetworkTypeSwitchMap {
    public static final int[] $SwitchMap$app$util$NetworkType = new int[NetworkType.values().length];

    static {
        $SwitchMap$app$util$NetworkType[NetworkType.Cellular2G.ordinal()] = 1;
        $SwitchMap$app$util$NetworkType[NetworkType.Cellular3G.ordinal()] = 2;
        $SwitchMap$app$util$NetworkType[NetworkType.Cellular4G.ordinal()] = 3;
        $SwitchMap$app$util$NetworkType[NetworkType.Wifi.ordinal()] = 4;
    }
}
