// Stand-in for the AppsFlyer 4.x SDK (not served here): the deep-link resolver that
// AppsFlyerLib$1 (a piece of the SDK from the first commit) listens to. The real SDK asks its
// server about a OneLink; this stand-in resolves the link locally, from its query parameters.
package com.appsflyer;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public final class t_2 {
    /** The resolver's callback: ˊ with the resolved parameters, ˏ with an error text. */
    public interface c {
        void ˊ(Map<String, String> map);

        void ˏ(String error);
    }

    public final Uri uri;

    public t_2(Uri uri) {
        this.uri = uri;
    }

    public void resolve(c callback) {
        if (uri == null || !uri.isHierarchical()) {
            callback.ˏ("Can't resolve the link: " + uri);
            return;
        }
        Map<String, String> resolved = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            resolved.put(name, uri.getQueryParameter(name));
        }
        callback.ˊ(resolved);
    }
}
