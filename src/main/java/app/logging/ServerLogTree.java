/*
 * Timber tree that forwards INFO and ERROR messages to the server logger and ignores other
 * priorities. Because log does not call the DebugTree version, nothing from this tree reaches
 * logcat. INFO goes through the logger's own log method, while ERROR builds the upload chain here;
 * only the message is sent and the throwable is dropped.
 */
package app.logging;

import android.util.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import java.util.Collections;
import java.util.Map;

public final class ServerLogTree extends Timber.DebugTree {
    /**
     * Must be set before the first INFO or ERROR message, as the factory does; otherwise log
     * throws an uninitialized-property exception.
     */
    public ServerLogger serverLogger;

    @Override
    public void log(int priority, String tag, String message, Throwable throwable) {
        if (message == null) {
            Intrinsics.checkNotNullParameter(message, "message");
            throw null;
        }
        if (priority == Log.INFO) {
            ServerLogger serverLogger = this.serverLogger;
            if (serverLogger == null) {
                Intrinsics.throwUninitializedPropertyAccessException("serverLogger");
                throw null;
            }
            Map map = Collections.singletonMap("info", message);
            Intrinsics.checkNotNullExpressionValue(map, "java.util.Collections.si…(pair.first, pair.second)");
            ((ServerLoggerImpl) serverLogger).log("native_info", map);
        } else if (priority == Log.ERROR) {
            ServerLogger serverLogger = this.serverLogger;
            if (serverLogger == null) {
                Intrinsics.throwUninitializedPropertyAccessException("serverLogger");
                throw null;
            }
            Map map = MapsKt.emptyMap();
            ServerLoggerImpl serverLoggerImpl = (ServerLoggerImpl) serverLogger;
            if (map == null) {
                Intrinsics.checkNotNullParameter(map, "attr");
                throw null;
            }
            // The params are completed as a native_error event and sent on the IO scheduler, with
            // results observed on the main thread. The response is dropped and failures are only
            // logged.
            serverLoggerImpl.getParamsObservable().map(new ErrorLogMapper("native_error", map, message)).flatMap(new ServerLogSender(serverLoggerImpl)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(IgnoreResponseConsumer.INSTANCE, LogErrorConsumer.INSTANCE);
        }
    }
}
