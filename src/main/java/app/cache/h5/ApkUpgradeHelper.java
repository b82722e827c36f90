/*
 * Marker type for the APK download-and-install helper; it declares no methods.
 */
package app.cache.h5;

public interface ApkUpgradeHelper {
}
