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
        i.z.c.h.a(sharedPreferences, "context.getSharedPrefere…TE, Context.MODE_PRIVATE)");
        return sharedPreferences;
    }

    // A stored list starting with "*" permits every host.
    public final boolean isUrlPermitted(Context context, String str) {
        Object fromJson = null;
        if (context == null) {
            i.z.c.h.a("context");
            throw null;
        }
        if (str == null) {
            i.z.c.h.a("url");
            throw null;
        }
        String string = getPrefs(context).getString("com_qihoo_miaojie_thirdparty__pref_key_permitted_hosts", "");
        JsonExtractor jsonExtractor = JsonExtractor.INSTANCE;
        i.z.c.h.a(string, "hostsJson");
        try {
            fromJson = jsonExtractor.getMoshiAlt().a(List.class).c().d().a(string);
        } catch (Exception unused) {
            // an unreadable host list is treated as empty
        }
        List list = (List) fromJson;
        if (list == null) {
            list = i.v.r_2.c;
        }
        boolean z = false;
        if (!list.isEmpty()) {
            // Only the first entry is checked for "*"; a "*" elsewhere does not permit every host.
            if (i.z.c.h.a((Object) (String) list.get(0), (Object) "*")) {
                z = true;
            } else {
                Uri uri = Uri.parse(str);
                i.z.c.h.a(uri, "Uri.parse(url)");
                // Hosts must match exactly. A URL without a host gives null, which matches no
                // string entry.
                z = list.contains(uri.getHost());
            }
        }
        return z;
    }
}
