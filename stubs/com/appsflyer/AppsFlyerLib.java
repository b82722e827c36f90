// Stand-in for the AppsFlyer 4.x SDK's entry class (the SDK is not served here). It keeps the dev
// key, the conversion listener, the preinstall attribution and the uninstall token in memory and
// sends nothing anywhere. Like the SDK, once tracking starts it resolves the deep link an activity
// is opened with and reports it to the listener's onAppOpenAttribution, through
// DeepLinkAttributionCallback (a piece of the SDK kept with the app) and the stand-in resolver
// DeepLinkResolver.
package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();
    private static AppsFlyerConversionListener conversionListener;

    public String devKey;
    public boolean debugLog;
    public String uninstallToken;
    public boolean tracking;
    public final Map<String, String> preinstallAttribution = new HashMap<>();

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public AppsFlyerLib init(String key, AppsFlyerConversionListener listener, Context context) {
        this.devKey = key;
        conversionListener = listener;
        return this;
    }

    public void setPreinstallAttribution(String mediaSource, String campaign, String siteId) {
        if (mediaSource != null) {
            preinstallAttribution.put("pid", mediaSource);
        }
        if (campaign != null) {
            preinstallAttribution.put("c", campaign);
        }
        if (siteId != null) {
            preinstallAttribution.put("af_siteid", siteId);
        }
    }

    public void setDebugLog(boolean debugLog) {
        this.debugLog = debugLog;
    }

    public void updateServerUninstallToken(Context context, String token) {
        this.uninstallToken = token;
    }

    public void startTracking(Application application) {
        if (tracking) {
            return;
        }
        tracking = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) {
                Uri data = activity.getIntent() != null ? activity.getIntent().getData() : null;
                if (data != null) {
                    Map<String, String> attribution = new HashMap<>();
                    attribution.put("link", data.toString());
                    new DeepLinkResolver(data).resolve(new DeepLinkAttributionCallback(AppsFlyerLib.this, attribution,
                            new WeakReference<Context>(activity.getApplicationContext())));
                }
            }
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
    }

    /** Saves a value in the SDK's preferences. */
    static void savePreference(Context context, String key, String value) {
        context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /** Reports the resolved deep-link attribution to the listener. */
    static void reportAppOpenAttribution(Map<String, String> attribution) {
        if (conversionListener != null) {
            conversionListener.onAppOpenAttribution(attribution);
        } else if (instance.debugLog) {
            Log.d("AppsFlyer", "no conversion listener for " + attribution);
        }
    }

    /** The conversion listener given to init, or null. */
    static AppsFlyerConversionListener getConversionListener() {
        return conversionListener;
    }
}
