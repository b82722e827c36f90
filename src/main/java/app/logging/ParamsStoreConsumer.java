package app.logging;

import java.util.Map;

public final class ParamsStoreConsumer<T> implements o.c.t.c {
    public final AppInfoHolder appInfo;

    public ParamsStoreConsumer(AppInfoHolder appInfoHolder) {
        this.appInfo = appInfoHolder;
    }

    /**
     * Replaces commonParams with each emitted map, so the latest map wins.
     */
    @Override
    public void a(Object obj) {
        this.appInfo.commonParams = (Map) obj;
    }
}
