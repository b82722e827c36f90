package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.List;

import app.json.JsonExtractor;

/**
 * Decides whether a URL's host is in a host list stored as JSON in private preferences.
 */
public final class PermittedHostsChecker {
    public static final PermittedHostsChecker INSTANCE = new PermittedHostsChecker();

    public final SharedPreferences getPrefs(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com_qihoo_miaojie_thirdparty_pref_name_thired_state", 0);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…TE, Context.MODE_PRIVATE)");
        return sharedPreferences;
    }

    // A stored list starting with "*" permits every host.
    public final boolean isUrlPermitted(Context context, String str) {
        Object fromJson = null;
        if (context == null) {
            throw null;
        }
        if (str == null) {
            throw null;
        }
        String string = getPrefs(context).getString("com_qihoo_miaojie_thirdparty__pref_key_permitted_hosts", "");
        JsonExtractor jsonExtractor = JsonExtractor.INSTANCE;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "hostsJson");
        try {
            fromJson = jsonExtractor.getMoshiAlt().adapter(List.class).lenient().nullSafe().fromJson(string);
        } catch (Exception unused) {
            // an unreadable host list is treated as empty
        }
        List list = (List) fromJson;
        if (list == null) {
            list = kotlin.collections.CollectionsKt.emptyList();
        }
        boolean z = false;
        if (!list.isEmpty()) {
            // Only the first entry is checked for "*"; a "*" elsewhere does not permit every host.
            if (kotlin.jvm.internal.Intrinsics.areEqual((Object) (String) list.get(0), (Object) "*")) {
                z = true;
            } else {
                Uri uri = Uri.parse(str);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(url)");
                // Hosts must match exactly. A URL without a host gives null, which matches no
                // string entry.
                z = list.contains(uri.getHost());
            }
        }
        return z;
    }
}
