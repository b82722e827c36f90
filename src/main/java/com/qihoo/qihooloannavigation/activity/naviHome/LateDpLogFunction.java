/*
 * Combines a render-finished flag with a tracking event, logs the event's data map as JSON at
 * debug level, and returns the event unchanged. The flag is only checked for null and otherwise
 * ignored, so the result depends solely on the event. Modes 0 and 1 behave the same, and PRIMARY
 * and SECONDARY are shared instances for them.
 */
package com.qihoo.qihooloannavigation.activity.naviHome;

import app.json.JsonExtractor;
import app.util.TrackingEvent;

import java.util.Map;

import io.reactivex.functions.BiFunction;

import timber.log.Timber;

public final class LateDpLogFunction<T1, T2, R> implements BiFunction {
    public static final LateDpLogFunction PRIMARY = new LateDpLogFunction<>(0);
    public static final LateDpLogFunction SECONDARY = new LateDpLogFunction<>(1);
    public final int mode;

    public LateDpLogFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object renderFinished, Object event) {
        switch (this.mode) {
            case 0:
                Boolean finished = (Boolean) renderFinished;
                TrackingEvent trackingEvent = (TrackingEvent) event;
                // A null in either argument throws NullPointerException, which an RxJava combining
                // operator delivers as an error instead of an emitted value.
                if (finished == null) {
                    throw null;
                } else if (trackingEvent == null) {
                    throw null;
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append("LateDP: ");
                    JsonExtractor jsonExtractor = JsonExtractor.INSTANCE;
                    Map<String, String> map = trackingEvent.data;
                    String json = "";
                    try {
                        // Moshi adapter over a raw Map; nullSafe writes null for a null map. For
                        // example, data {deepLink=x} is logged as LateDP: {"deepLink":"x"}.
                        json = jsonExtractor.getMoshi().adapter(Map.class).lenient().nullSafe().toJson(map);
                    } catch (Exception unused) {
                        // serialization failure only leaves the log text empty
                    }
                    sb.append(json);
                    Timber.d(sb.toString(), new Object[0]);
                    // Returns the same TrackingEvent object that came in, so downstream code
                    // receives the event with its data map intact.
                    return trackingEvent;
                }
            case 1:
                Boolean finished2 = (Boolean) renderFinished;
                TrackingEvent trackingEvent2 = (TrackingEvent) event;
                if (finished2 == null) {
                    throw null;
                } else if (trackingEvent2 == null) {
                    throw null;
                } else {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("LateDP: ");
                    JsonExtractor jsonExtractor2 = JsonExtractor.INSTANCE;
                    Map<String, String> map2 = trackingEvent2.data;
                    String json2 = "";
                    try {
                        json2 = jsonExtractor2.getMoshi().adapter(Map.class).lenient().nullSafe().toJson(map2);
                    } catch (Exception unused2) {
                        // serialization failure only leaves the log text empty
                    }
                    sb2.append(json2);
                    Timber.d(sb2.toString(), new Object[0]);
                    return trackingEvent2;
                }
            default:
                throw null;
        }
    }
}
