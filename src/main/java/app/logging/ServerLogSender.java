package app.logging;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class ServerLogSender<T, R> implements Function {
    public final ServerLoggerImpl appInfo;

    public ServerLogSender(ServerLoggerImpl appInfoHolder) {
        this.appInfo = appInfoHolder;
    }

    /**
     * Sends the completed params map to s.gif; a null map throws before anything is sent.
     */
    @Override
    public Object apply(Object obj) {
        Map map = (Map) obj;
        if (map != null) {
            return this.appInfo.getEnvManager().getResourceService().fetchStatus(map);
        }
        Intrinsics.checkNotNullParameter(map, "params");
        throw null;
    }
}
