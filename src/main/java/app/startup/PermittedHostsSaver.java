/*
 * Stores the host list from a server response as JSON in the app's private shared preferences,
 * under a fixed key in a fixed file. The service itself is the Context used to open the
 * preferences. A missing list is stored as an empty JSON array rather than skipped.
 */
package app.startup;

import android.content.Context;
import android.content.SharedPreferences;

import app.json.JsonExtractor;

import com.qihoo.qihooloannavigation.network.JKResponse;
import com.qihoo.qihooloannavigation.service.MiaojieAppStartupIntentService;

import io.reactivex.functions.Consumer;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PermittedHostsSaver<T> implements Consumer {
    public final MiaojieAppStartupIntentService service;

    public PermittedHostsSaver(MiaojieAppStartupIntentService service) {
        this.service = service;
    }

    @Override
    public void accept(Object input) {
        JKResponse response = (JKResponse) input;
        Intrinsics.checkNotNullExpressionValue(response, "response");
        List hosts = (List) response.getData();
        Context context = this.service;
        // Null data falls back to EmptyList.INSTANCE, so a save still happens.
        if (hosts == null) {
            hosts = EmptyList.INSTANCE;
        }
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        if (hosts == null) {
            Intrinsics.checkNotNullParameter(hosts, "hosts");
            throw null;
        }
        JsonExtractor jsonExtractor = JsonExtractor.INSTANCE;
        String json = "";
        try {
            // Moshi serializes the list with the plain List adapter; if it throws, the empty
            // string stays and is still written.
            json = jsonExtractor.getMoshi().adapter(List.class).lenient().nullSafe().toJson(hosts);
        } catch (Exception ignored) {
            // an empty string is stored when serialization fails
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("com_qihoo_miaojie_thirdparty_pref_name_thired_state", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…TE, Context.MODE_PRIVATE)");
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // replacing any earlier value under this key.
        sharedPreferences.edit().putString("com_qihoo_miaojie_thirdparty__pref_key_permitted_hosts", json).apply();
    }
}
