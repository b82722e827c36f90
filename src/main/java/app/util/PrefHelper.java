package app.util;

/**
 * Reads and writes string values by key in a named preferences file.
 */
public interface PrefHelper {
    String getString2(String key, String defaultVal, String prefName);

    void putString2(String key, String value, String prefName);

    void removeString(String key, String prefName);
}
