/*
 * Saves each emitted params map as the logger's common params, replacing the previous value, so
 * the latest emission wins.
 */
package app.logging;

import io.reactivex.functions.Consumer;

import java.util.Map;

public final class ParamsStoreConsumer<T> implements Consumer {
    public final ServerLoggerImpl serverLogger;

    public ParamsStoreConsumer(ServerLoggerImpl serverLogger) {
        this.serverLogger = serverLogger;
    }

    @Override
    public void accept(Object params) {
        this.serverLogger.commonParams = (Map) params;
    }
}
