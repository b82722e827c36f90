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
        SharedPreferences sharedPreferences = context.getSharedPreferences("com_qihoo_miaojie_thirdparty_pref_name_thired_state", Context.MODE_PRIVATE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…TE, Context.MODE_PRIVATE)");
        return sharedPreferences;
    }

    // A stored list starting with "*" permits every host.
    public final boolean isUrlPermitted(Context context, String url) {
        Object fromJson = null;
        if (context == null) {
            throw null;
        }
        if (url == null) {
            throw null;
        }
        String hostsJson = getPrefs(context).getString("com_qihoo_miaojie_thirdparty__pref_key_permitted_hosts", "");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hostsJson, "hostsJson");
        try {
            fromJson = JsonExtractor.INSTANCE.getMoshiAlt().adapter(List.class).lenient().nullSafe().fromJson(hostsJson);
        } catch (Exception unused) {
            // an unreadable host list is treated as empty
        }
        List list = (List) fromJson;
        if (list == null) {
            list = kotlin.collections.CollectionsKt.emptyList();
        }
        boolean permitted = false;
        if (!list.isEmpty()) {
            // Only the first entry is checked for "*"; a "*" elsewhere does not permit every host.
            // The first entry must be a string: any other JSON value fails the cast.
            if (kotlin.jvm.internal.Intrinsics.areEqual((String) list.get(0), "*")) {
                permitted = true;
            } else {
                Uri uri = Uri.parse(url);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(url)");
                // Hosts must match exactly. A URL without a host gives null, which matches no
                // string entry.
                permitted = list.contains(uri.getHost());
            }
        }
        return permitted;
    }
}
