// A piece of the AppsFlyer 4.x SDK kept with the app: the callback of a deep-link resolution
// (DeepLinkResolver.Callback). The stand-in AppsFlyerLib uses it; it stores and reports the
// attribution.
package com.appsflyer;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

public final class DeepLinkAttributionCallback implements DeepLinkResolver.Callback {
    public AppsFlyerLib lib;
    public Map attribution;
    public WeakReference contextRef;

    public DeepLinkAttributionCallback(AppsFlyerLib lib, Map attributionMap, WeakReference contextRef) {
        this.lib = lib;
        this.attribution = attributionMap;
        this.contextRef = contextRef;
    }

    // Stores the attribution data as JSON while the context is still alive.
    private void storeAttribution(Map<String, String> map) {
        if (this.contextRef.get() != null) {
            String json = (new JSONObject(map)).toString();
            AppsFlyerLib.savePreference((Context)this.contextRef.get(), "deeplinkAttribution", json);
        }

    }

    // Merges the received data into the attribution map before reporting it.
    @Override
    public final void onResolved(Map<String, String> map) {
        // Incoming values overwrite entries with the same key, and the map passed to the
        // constructor is changed in place.
        for (String key : map.keySet()) {
            this.attribution.put(key, map.get(key));
        }

        storeAttribution(this.attribution);
        AppsFlyerLib.reportAppOpenAttribution(this.attribution);
    }

    @Override
    public final void onError(String error) {
        // When AppsFlyerLib.getConversionListener() returns null, the failure is dropped and the map is neither stored
        // nor reported.
        if (AppsFlyerLib.getConversionListener() != null) {
            storeAttribution(this.attribution);
            AppsFlyerLib.getConversionListener().onAttributionFailure(error);
        }

    }
}
