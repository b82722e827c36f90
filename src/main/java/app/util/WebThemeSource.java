/*
 * Marker interface with no members, implemented by WebThemeManager.
 */
package app.util;

public interface WebThemeSource {
}
