/*
 * AppsFlyer conversion callback. When install conversion data arrives, it logs the data as JSON,
 * and on the first launch after install it publishes a late-deep-link TrackingEvent with the af_dp
 * and campaign values to the matching TcEventBus subject. All the other callbacks ignore their
 * input.
 */
package app.push;

import app.json.JsonExtractor;
import app.util.TcEventBus;
import app.util.TrackingEvent;

import com.appsflyer.AppsFlyerConversionListener;
import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

import timber.log.Timber;

public final class AttributionListener implements AppsFlyerConversionListener {
    @Override
    public void onAppOpenAttribution(Map<String, String> map) {
    }

    @Override
    public void onAttributionFailure(String errorMessage) {
    }

    @Override
    public void onInstallConversionDataLoaded(Map<String, String> map) {
        String json;
        StringBuilder builder = new StringBuilder("onInstallConversionDataLoaded: ");
        JsonExtractor jsonExtractor = JsonExtractor.INSTANCE;
        try {
            // The adapter is made lenient and null-safe, and any serialization failure is caught
            // below, so logging never stops the event from being published.
            json = jsonExtractor.getMoshi().adapter(Map.class).lenient().nullSafe().toJson(map);
        } catch (Exception e) {
            // A map that Moshi cannot write is still logged, with an empty body after the prefix.
            json = "";
        }
        builder.append(json);
        Timber.d(builder.toString(), new Object[0]);
        // only the first launch after install is reported
        if ("true".equals(map.get("is_first_launch"))) {
            // EVENT_LATE_DEEP_LINK picks the subject and also tags the event. A missing af_dp or
            // campaign key puts a null value in the event map.
            TcEventBus.instance.subjectFor(MiaojieWebNaviHomeActivity.EVENT_LATE_DEEP_LINK).onNext(new TrackingEvent(MiaojieWebNaviHomeActivity.EVENT_LATE_DEEP_LINK, MapsKt.mapOf(new Pair("deepLink", map.get("af_dp")), new Pair("campaign", map.get("campaign")))));
        }
    }

    @Override
    public void onInstallConversionFailure(String errorMessage) {
    }
}
