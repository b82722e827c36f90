/*
 * Logs a failure of the JS big-file cleanup as an error, tagged with the service's runtime class
 * name.
 */
package app.startup;

import app.util.Logger;

import com.qihoo.qihooloannavigation.service.MiaojieAppStartupIntentService;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class CleanJsCacheErrorConsumer<T> implements Consumer {
    public final MiaojieAppStartupIntentService service;

    public CleanJsCacheErrorConsumer(MiaojieAppStartupIntentService service) {
        this.service = service;
    }

    @Override
    public void accept(Object input) {
        Throwable error = (Throwable) input;
        Logger logger = Logger.INSTANCE;
        String simpleName = this.service.getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "this@MiaojieAppStartupIn…ce::class.java.simpleName");
        // A Throwable whose message is null is logged with fixed text instead; the cast fails if
        // the input is not a Throwable.
        String message = error.getMessage();
        if (message == null) {
            message = "Clean Js Big File Error!";
        }
        logger.error(simpleName, message);
    }
}
