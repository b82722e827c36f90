/*
 * Reads, writes and removes string values in a private preferences file named on each call.
 */
package app.util;

import android.content.Context;

public final class SharedPrefsStore implements PrefHelper {
    public final Context context;

    public String getString(String key, String defaultVal, String prefName) {
        return this.context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getString(key, defaultVal);
    }

    public void putString(String key, String value, String prefName) {
        // apply updates memory at once and writes to disk in the background, so a read sees the
        // value immediately even before it is persisted.
        this.context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public void removeString(String key, String prefName) {
        this.context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit().remove(key).apply();
    }

    public SharedPrefsStore(Context context) {
        this.context = context.getApplicationContext();
    }
}
