package app.startup;

import app.devinfo.JsBigFileManagerImpl;
import app.util.Logger;

import com.qihoo.qihooloannavigation.service.MiaojieAppStartupIntentService;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class CleanJsCacheConsumer<T> implements Consumer {
    public final MiaojieAppStartupIntentService service;

    public CleanJsCacheConsumer(MiaojieAppStartupIntentService miaojieAppStartupIntentService) {
        this.service = miaojieAppStartupIntentService;
    }

    /**
     * The emitted Boolean is ignored, so every emission logs and then runs the cleanup. The
     * manager must be a JsBigFileManagerImpl, or the cast throws.
     */
    @Override
    public void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        Logger logger = Logger.INSTANCE;
        String simpleName = this.service.getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "this@MiaojieAppStartupIn…ce::class.java.simpleName");
        logger.debug(simpleName, "Cleaning Js Big File");
        ((JsBigFileManagerImpl) this.service.getBigFileManager()).cleanLifeTimeFinishedFiles();
    }
}
