/*
 * Fills a params map with the fields of a native error event: a fixed pid and event id, the tag,
 * and the error message. It also adds an "attr" JSON string built from a copy of the extras plus
 * the error. The incoming map is changed in place and returned.
 */
package app.logging;

import app.json.JsonExtractor;

import io.reactivex.functions.Function;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class ErrorLogMapper<T, R> implements Function<T, R> {
    public final String tag;
    public final Map extras;
    public final String errorMessage;

    public ErrorLogMapper(String tag, Map extras, String errorMessage) {
        this.tag = tag;
        this.extras = extras;
        this.errorMessage = errorMessage;
    }

    @Override
    public Object apply(Object value) {
        Map map = (Map) value;
        String attrJson = "";
        if (map != null) {
            map.put("pid", String.valueOf(22));
            map.put("eventId", "native_error");
            map.put("tag", this.tag);
            // Copying the extras keeps the caller's map unchanged when the error entry is added.
            Map attrs = MapsKt.toMutableMap(this.extras);
            attrs.put("error", this.errorMessage);
            try {
                attrJson = JsonExtractor.INSTANCE.getMoshi().adapter(Map.class).lenient().nullSafe().toJson(attrs);
            } catch (Exception ignored) {
                // the attributes are sent as an empty string when serialization fails
            }
            map.put("attr", attrJson != null ? attrJson : "");
            map.put("error", this.errorMessage);
            return map;
        }
        Intrinsics.checkNotNullParameter(map, "params");
        throw null;
    }
}
