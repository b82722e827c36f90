// Stand-in for Play services' AdvertisingIdClient (play-services-ads-identifier is not served
// here): instead of asking Play services, it keeps one random advertising id per install in the
// app's preferences; ad tracking is never limited.
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

public class AdvertisingIdClient {

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        SharedPreferences prefs = context.getSharedPreferences("advertising_id_stand_in", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).apply();
        }
        return new Info(id, false);
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTrackingEnabled;

        public Info(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }
}
