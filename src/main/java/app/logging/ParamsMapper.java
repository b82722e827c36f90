/*
 * Adds device and app details to a params map, then returns a copy: Android release, app id, app
 * version, current H5 version, package name, channel, device model and manufacturer. The env
 * manager, H5 config and context are read from the given ServerLoggerImpl on each call, so they
 * must be set on it before the mapper runs.
 */
package app.logging;

import app.cache.h5.H5Config;
import app.cache.h5.H5ResourceConfig;

import android.content.Context;
import android.os.Build;

import io.reactivex.functions.Function;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class ParamsMapper<T, R> implements Function<T, R> {
    public final ServerLoggerImpl serverLogger;

    public ParamsMapper(ServerLoggerImpl serverLogger) {
        this.serverLogger = serverLogger;
    }

    @Override
    public Object apply(Object value) {
        Map map = (Map) value;
        if (map != null) {
            map.put("system_version", Build.VERSION.RELEASE);
            map.put("app_id", this.serverLogger.getEnvManager().getMiaojieConfigs().getAppId());
            map.put("app_version", this.serverLogger.getEnvManager().getMiaojieConfigs().appVersion);
            // A null H5 config is checked before the context, so it is the one reported when both
            // are missing.
            H5Config h5Config = this.serverLogger.h5Config;
            if (h5Config != null) {
                map.put("app_h5version", ((H5ResourceConfig) h5Config).getCurrentH5Version());
                Context context = this.serverLogger.context;
                if (context != null) {
                    map.put("app_pkg", context.getPackageName());
                    map.put("app_channel", this.serverLogger.getEnvManager().getMiaojieConfigs().getChannel());
                    map.put("app_deviceType", Build.MODEL);
                    map.put("app_manufacturer", Build.MANUFACTURER);
                    // copies the params into an empty, single-entry or full map by size
                    int size = map.size();
                    // Eight distinct keys were just put, so size is at least 8 here and the result
                    // is a mutable copy; the input map has been changed as well.
                    return size != 0 ? size != 1 ? MapsKt.toMutableMap(map) : MapsKt.toMap(map) : MapsKt.emptyMap();
                }
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("localH5Helper");
            throw null;
        }
        Intrinsics.checkNotNullParameter(map, "params");
        throw null;
    }
}
