/*
 * Connection kinds, from specific cellular generations to Wi-Fi and none.
 */
package app.util;

public enum NetworkType {
    Cellular2G,
    Cellular3G,
    Cellular4G,
    Cellular,
    Wifi,
    None
}
