/*
 * Sends a finished params map through the env manager's resource service and returns that call's
 * result, which ServerLogTree flattens into its stream. A null map fails Kotlin's null check.
 */
package app.logging;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class ServerLogSender<T, R> implements Function {
    public final ServerLoggerImpl serverLogger;

    public ServerLogSender(ServerLoggerImpl serverLogger) {
        this.serverLogger = serverLogger;
    }

    @Override
    public Object apply(Object value) {
        Map map = (Map) value;
        if (map != null) {
            return this.serverLogger.getEnvManager().getResourceService().sendLog(map);
        }
        Intrinsics.checkNotNullParameter(map, "params");
        throw null;
    }
}
