// Stand-in for the AppsFlyer 4.x SDK (not served here): the deep-link resolver that
// DeepLinkAttributionCallback (a piece of the SDK kept with the app) listens to. The real SDK asks its
// server about a OneLink; this stand-in resolves the link locally, from its query parameters.
package com.appsflyer;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public final class DeepLinkResolver {
    /** The resolver's callback: onResolved with the resolved parameters, onError with an error text. */
    public interface Callback {
        void onResolved(Map<String, String> map);

        void onError(String error);
    }

    public final Uri uri;

    public DeepLinkResolver(Uri uri) {
        this.uri = uri;
    }

    public void resolve(Callback callback) {
        if (uri == null || !uri.isHierarchical()) {
            callback.onError("Can't resolve the link: " + uri);
            return;
        }
        Map<String, String> resolved = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            resolved.put(name, uri.getQueryParameter(name));
        }
        callback.onResolved(resolved);
    }
}
