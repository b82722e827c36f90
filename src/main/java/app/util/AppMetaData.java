package app.util;

import android.content.Context;

import java.util.HashMap;

import kotlin.text.StringsKt;

public final class AppMetaData {
    public static final AppMetaData INSTANCE = new AppMetaData();
    public static final HashMap<String, String> cache = new HashMap<>();

    public final String readMetaData(Context context, String key, String defaultVal) {
        try {
            CharSequence charSequence = cache.get(key);
            if (charSequence == null || StringsKt.isBlank(charSequence)) {
                cache.put(key,
                        context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData
                        .getString(key));
            }
            String value = cache.get(key);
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
