package unnamed;

import app.json.JsonExtractor;
import app.util.TrackingEvent;


import java.util.Map;

import io.reactivex.functions.BiFunction;

import timber.log.Timber;

/**
 * Two-argument function that logs a tracking event's data and returns the event unchanged. The
 * Boolean argument is only checked for null. Both modes behave the same.
 */
public final class LateDpLogFunction<T1, T2, R> implements BiFunction {
    public static final LateDpLogFunction PRIMARY = new LateDpLogFunction<>(0);
    public static final LateDpLogFunction SECONDARY = new LateDpLogFunction<>(1);
    public final int mode;

    public LateDpLogFunction(int i) {
        this.mode = i;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Boolean bool = (Boolean) obj;
                TrackingEvent trackingEvent = (TrackingEvent) obj2;
                // A null argument ends in throw null before anything is logged.
                if (bool == null) {
                    throw null;
                } else if (trackingEvent == null) {
                    throw null;
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append("LateDP: ");
                    JsonExtractor jsonExtractor = JsonExtractor.INSTANCE;
                    Map<String, String> map = trackingEvent.data;
                    String str = "";
                    try {
                        // The data map is written as JSON through the shared Moshi instance. If
                        // serialization fails, the log line is just "LateDP: " with nothing after
                        // it.
                        str = jsonExtractor.getMoshi().adapter(Map.class).lenient().nullSafe().toJson(map);
                    } catch (Exception unused) {
                        // serialization failure only leaves the log text empty
                    }
                    sb.append(str);
                    Timber.d(sb.toString(), new Object[0]);
                    // Returning the same event lets the stream carry it on after logging.
                    return trackingEvent;
                }
            case 1:
                Boolean bool2 = (Boolean) obj;
                TrackingEvent trackingEvent2 = (TrackingEvent) obj2;
                if (bool2 == null) {
                    throw null;
                } else if (trackingEvent2 == null) {
                    throw null;
                } else {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("LateDP: ");
                    JsonExtractor jsonExtractor2 = JsonExtractor.INSTANCE;
                    Map<String, String> map2 = trackingEvent2.data;
                    String str2 = "";
                    try {
                        str2 = jsonExtractor2.getMoshi().adapter(Map.class).lenient().nullSafe().toJson(map2);
                    } catch (Exception unused2) {
                        // serialization failure only leaves the log text empty
                    }
                    sb2.append(str2);
                    Timber.d(sb2.toString(), new Object[0]);
                    return trackingEvent2;
                }
            default:
                throw null;
        }
    }
}
