/*
 * Every call names its preferences file, so one helper can serve several files.
 */
package app.util;

/**
 * Reads and writes string values by key in a named preferences file.
 */
public interface PrefHelper {
    String getString(String key, String defaultVal, String prefName);

    void putString(String key, String value, String prefName);

    void removeString(String key, String prefName);
}
