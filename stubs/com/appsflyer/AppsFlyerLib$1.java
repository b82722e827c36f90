// A piece of the AppsFlyer 4.x SDK from the first commit: the callback of a deep-link resolution
// (t_2.c). The stand-in AppsFlyerLib uses it; it stores and reports the attribution.
package com.appsflyer;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

public final class AppsFlyerLib$1 implements t_2.c {
    public AppsFlyerLib ˋ;
    public Map ॱ;
    public WeakReference ˎ;

    public AppsFlyerLib$1(AppsFlyerLib lib, Map attributionMap, WeakReference contextRef) {
        this.ˋ = lib;
        this.ॱ = attributionMap;
        this.ˎ = contextRef;
    }

    // Stores the attribution data as JSON while the context is still alive.
    private void ˋ(Map<String, String> map) {
        if (this.ˎ.get() != null) {
            String json = (new JSONObject(map)).toString();
            AppsFlyerLib.ˊ((Context)this.ˎ.get(), "deeplinkAttribution", json);
        }

    }

    // Merges the received data into the attribution map before reporting it.
    @Override
    public final void ˊ(Map<String, String> map) {
        // Incoming values overwrite entries with the same key, and the map passed to the
        // constructor is changed in place.
        for (String key : map.keySet()) {
            this.ॱ.put(key, map.get(key));
        }

        ˋ(this.ॱ);
        AppsFlyerLib.ˊ(this.ॱ);
    }

    @Override
    public final void ˏ(String error) {
        // When AppsFlyerLib.ˋ() returns null, the failure is dropped and the map is neither stored
        // nor reported.
        if (AppsFlyerLib.ˋ() != null) {
            ˋ(this.ॱ);
            AppsFlyerLib.ˋ().onAttributionFailure(error);
        }

    }
}
