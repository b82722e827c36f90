/*
 * Reads string values from the app's manifest meta-data and memoizes them in a process-wide static
 * map keyed by meta-data name.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.HashMap;

import kotlin.text.StringsKt;

public final class AppMetaData {
    public static final AppMetaData INSTANCE = new AppMetaData();
    public static final HashMap<String, String> cache = new HashMap<>();

    public final String readMetaData(Context context, String key, String defaultVal) {
        try {
            String cached = cache.get(key);
            // Only a non-blank cached value is reused; a missing or blank one triggers a fresh
            // package-manager lookup on each call.
            if (cached == null || StringsKt.isBlank(cached)) {
                cache.put(key,
                        context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData
                        .getString(key));
            }
            String value = cache.get(key);
            // The default applies only when the key has no value; a blank value is returned as it
            // is.
            return value == null ? defaultVal : value;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
