package app.logging;

import i.z.c.h;

import java.util.Collections;
import java.util.Map;

public final class ServerLogTree extends u.a.a_2.b {
    public ServerLogger serverLogger;

    @Override
    public void a(int priority, String tag, String message, Throwable throwable) {
        if (message == null) {
            h.a("message");
            throw null;
        }
        // 4 is the info priority, 6 the error priority
        if (priority == 4) {
            ServerLogger serverLogger = this.serverLogger;
            if (serverLogger == null) {
                h.b("serverLogger");
                throw null;
            }
            Map map = Collections.singletonMap("info", message);
            h.a(map, "java.util.Collections.si…(pair.first, pair.second)");
            ((AppInfoHolder) serverLogger).log("native_info", map);
        } else if (priority == 6) {
            ServerLogger serverLogger = this.serverLogger;
            if (serverLogger == null) {
                h.b("serverLogger");
                throw null;
            }
            Map map = i.v.m_2.a();
            AppInfoHolder appInfoHolder = (AppInfoHolder) serverLogger;
            if (map == null) {
                h.a("attr");
                throw null;
            }
            // Builds the error params and sends them. The reply is discarded, and send failures go
            // only to the platform log.
            appInfoHolder.getParamsObservable().b(new ErrorLogMapper("native_error", map, message)).a(new ServerLogSender(appInfoHolder)).b(o.c.w.b.b()).a(o.c.q.a.a_2.a()).a(IgnoreResponseConsumer.INSTANCE, LogErrorConsumer.INSTANCE);
        }
    }
}
