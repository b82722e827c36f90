/*
 * Turns one emitted device id into a read-only two-entry map: the GAID captured at construction
 * goes under "app_gaid" and the device id under "app_deviceId".
 */
package app.logging;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceIdParamsMapper<T, R> implements Function<T, R> {
    public final String gaid;

    public DeviceIdParamsMapper(String gaid) {
        this.gaid = gaid;
    }

    @Override
    public Object apply(Object value) {
        String deviceId = (String) value;
        // A null device id fails Kotlin's null check, which throws before any map is built.
        if (deviceId == null) {
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            throw null;
        }
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair<>("app_gaid", this.gaid);
        pairs[1] = new Pair<>("app_deviceId", deviceId);
        return MapsKt.mapOf(pairs);
    }
}
