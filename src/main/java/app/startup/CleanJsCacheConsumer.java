package app.startup;

import app.devinfo.JsBigFileManagerImpl;
import app.util.Logger;

import com.qihoo.qihooloannavigation.service.MiaojieAppStartupIntentService;

import i.z.c.h;

public final class CleanJsCacheConsumer<T> implements o.c.t.c {
    public final MiaojieAppStartupIntentService service;

    public CleanJsCacheConsumer(MiaojieAppStartupIntentService miaojieAppStartupIntentService) {
        this.service = miaojieAppStartupIntentService;
    }

    /**
     * The emitted Boolean is ignored, so every emission logs and then runs the cleanup. The
     * manager must be a JsBigFileManagerImpl, or the cast throws.
     */
    @Override
    public void a(Object obj) {
        Boolean bool = (Boolean) obj;
        Logger logger = Logger.INSTANCE;
        String simpleName = this.service.getClass().getSimpleName();
        h.a(simpleName, "this@MiaojieAppStartupIn…ce::class.java.simpleName");
        logger.debug(simpleName, "Cleaning Js Big File");
        ((JsBigFileManagerImpl) this.service.getBigFileManager()).cleanLifeTimeFinishedFiles();
    }
}
