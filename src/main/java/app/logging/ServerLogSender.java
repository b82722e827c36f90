package app.logging;

import i.z.c.h;

import java.util.Map;

public final class ServerLogSender<T, R> implements o.c.t.d {
    public final AppInfoHolder appInfo;

    public ServerLogSender(AppInfoHolder appInfoHolder) {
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
        h.a("params");
        throw null;
    }
}
