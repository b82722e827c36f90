/*
 * Maps a GAID to the env manager's device-id stream, and DeviceIdParamsMapper turns each emitted
 * device id into a map of both ids. The result is a stream, not a map. A null GAID fails Kotlin's
 * null check.
 */
package app.logging;


import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ServerLogRequestMapper<T, R> implements Function {
    public final ServerLoggerImpl serverLogger;

    public ServerLogRequestMapper(ServerLoggerImpl serverLogger) {
        this.serverLogger = serverLogger;
    }

    @Override
    public Object apply(Object value) {
        String gaid = (String) value;
        if (gaid != null) {
            return this.serverLogger.getEnvManager().getMiaojieConfigs().getDeviceId().map(new DeviceIdParamsMapper(gaid));
        }
        Intrinsics.checkNotNullParameter(gaid, "gaid");
        throw null;
    }
}
