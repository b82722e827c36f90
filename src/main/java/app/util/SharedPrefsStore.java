package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefsStore implements PrefHelper {
    public final Context context;

    public String getString2(String key, String defaultVal, String prefName) {
        SharedPreferences preferences = this.context.getSharedPreferences(prefName, 0);
        return preferences.getString(key, defaultVal);
    }

    public void putString2(String key, String value, String prefName) {
        this.context.getSharedPreferences(prefName, 0).edit().putString(key, value).apply();
    }

    public void removeString(String key, String prefName) {
        this.context.getSharedPreferences(prefName, 0).edit().remove(key).apply();
    }

    public SharedPrefsStore(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
    }
}
