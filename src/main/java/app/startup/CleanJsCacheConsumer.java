/*
 * Reacts to a startup signal by logging a debug line and then asking the service's big-file
 * manager to clean files whose lifetime has finished.
 */
package app.startup;

import app.util.Logger;

import com.qihoo.qihooloannavigation.service.MiaojieAppStartupIntentService;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class CleanJsCacheConsumer<T> implements Consumer {
    public final MiaojieAppStartupIntentService service;

    public CleanJsCacheConsumer(MiaojieAppStartupIntentService service) {
        this.service = service;
    }

    /**
     * The emitted Boolean is ignored, so every emission logs and then runs the cleanup.
     */
    @Override
    public void accept(Object ignored) {
        Logger logger = Logger.INSTANCE;
        // The log tag is the service's runtime class name, so a subclass logs under its own name.
        String simpleName = this.service.getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "this@MiaojieAppStartupIn…ce::class.java.simpleName");
        logger.debug(simpleName, "Cleaning Js Big File");
        this.service.getBigFileManager().cleanLifeTimeFinishedFiles();
    }
}
