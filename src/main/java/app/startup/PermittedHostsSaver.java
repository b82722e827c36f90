package app.startup;

import android.content.Context;
import android.content.SharedPreferences;

import app.json.JsonExtractor;

import com.qihoo.qihooloannavigation.network.JKResponse;
import com.qihoo.qihooloannavigation.service.MiaojieAppStartupIntentService;

import i.v.r_2;
import i.z.c.h;

import java.util.List;

/**
 * Saves the response's host list in private preferences and overwrites the previous value on every
 * response.
 */
public final class PermittedHostsSaver<T> implements o.c.t.c {
    public final MiaojieAppStartupIntentService service;

    public PermittedHostsSaver(MiaojieAppStartupIntentService miaojieAppStartupIntentService) {
        this.service = miaojieAppStartupIntentService;
    }

    @Override
    public void a(Object obj) {
        JKResponse jKResponse = (JKResponse) obj;
        h.a(jKResponse, "response");
        List hosts = (List) jKResponse.getData();
        Context context = this.service;
        // Null data falls back to r_2.c, so a save still happens.
        if (hosts == null) {
            hosts = r_2.c;
        }
        if (context == null) {
            h.a("context");
            throw null;
        }
        if (hosts == null) {
            h.a("hosts");
            throw null;
        }
        JsonExtractor jsonExtractor = JsonExtractor.INSTANCE;
        String json = "";
        try {
            json = jsonExtractor.getMoshi().a(List.class).c().d().a(hosts);
        } catch (Exception ignored) {
            // an empty string is stored when serialization fails
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("com_qihoo_miaojie_thirdparty_pref_name_thired_state", 0);
        h.a(sharedPreferences, "context.getSharedPrefere…TE, Context.MODE_PRIVATE)");
        // apply() updates the in-memory value at once and writes to disk in the background. If
        // serialization failed, the empty string replaces any earlier list.
        sharedPreferences.edit().putString("com_qihoo_miaojie_thirdparty__pref_key_permitted_hosts", json).apply();
    }
}
