/*
 * log() gets the common params through getParamsObservable, which uses the kept map or builds it
 * once from the device info. It adds pid, eventId and the attributes as JSON to a copy and hands
 * the copy to ServerLogSender. The build, the JSON work and the send run on the io scheduler, and
 * the outcome is observed on the main thread.
 */
package app.logging;

import android.content.Context;

import app.cache.h5.H5Config;
import app.json.JsonExtractor;

import com.qihoo.qihooloannavigation.appScope.EnvManager;
import com.qihoo.qihooloannavigation.utils.OverseaDevInfoHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.collections.MapsKt;

import java.util.Map;

/**
 * The server logger (also named AppInfoHolder; AppInfoFactory fills its fields). Every event goes
 * to s.gif with the common params: the advertising id and device id (ServerLogRequestMapper,
 * DeviceIdParamsMapper) and the app and build fields (ParamsMapper), built once and kept in
 * commonParams (ParamsStoreConsumer). The reply is discarded; failures go to the platform log.
 */
public final class ServerLoggerImpl implements ServerLogger {
    public Context context;
    public EnvManager envManager;
    public OverseaDevInfoHelper devInfoHelper;
    public H5Config h5Config;
    /**
     * Null until the first params build succeeds; two logs made before then each build the params.
     */
    public Map commonParams;

    public EnvManager getEnvManager() {
        return envManager;
    }

    /**
     * Emits a fresh, mutable copy of the common params, so a log's own fields never reach the
     * kept map. The advertising id is empty when it can't be read.
     */
    public Observable<Map> getParamsObservable() {
        Map params = commonParams;
        Observable<Map> source;
        if (params != null) {
            source = Observable.just(params);
        } else {
            source = devInfoHelper.collectDevInfo().onErrorReturn(EmptyStringOnError.INSTANCE)
                    .flatMap(new ServerLogRequestMapper(this)).map(new ParamsMapper(this))
                    .doOnSuccess(new ParamsStoreConsumer(this)).toObservable();
        }
        return source.map(map -> MapsKt.toMutableMap(map));
    }

    @Override
    public void log(String eventId, Map<String, String> attr) {
        // subscribeOn(io) at the end of this chain moves the params build, the JSON work and the
        // send off the caller's thread; observeOn(main) brings only the result consumers back.
        getParamsObservable().map(params -> {
            // Every event carries pid "22".
            params.put("pid", String.valueOf(22));
            params.put("eventId", eventId);
            String json = "";
            try {
                // Example: attr {"k":"v"} gives {"k":"v"}; because of nullSafe, a null attr gives
                // "null" instead of failing.
                json = JsonExtractor.INSTANCE.getMoshi().adapter(Map.class).lenient().nullSafe().toJson(attr);
            } catch (Exception ignored) {
                // the attributes are sent as an empty string when serialization fails
            }
            params.put("attr", json != null ? json : "");
            return params;
        }).flatMap(new ServerLogSender(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(IgnoreResponseConsumer.INSTANCE, LogErrorConsumer.INSTANCE);
    }
}
