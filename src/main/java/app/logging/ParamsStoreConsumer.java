package app.logging;

import io.reactivex.functions.Consumer;

import java.util.Map;

public final class ParamsStoreConsumer<T> implements Consumer {
    public final ServerLoggerImpl appInfo;

    public ParamsStoreConsumer(ServerLoggerImpl appInfoHolder) {
        this.appInfo = appInfoHolder;
    }

    /**
     * Replaces commonParams with each emitted map, so the latest map wins.
     */
    @Override
    public void accept(Object obj) {
        this.appInfo.commonParams = (Map) obj;
    }
}
