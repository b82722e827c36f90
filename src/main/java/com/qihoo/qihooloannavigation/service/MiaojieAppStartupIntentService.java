/*
 * Fills its fields from the application graph in onCreate, then on each start runs three tasks in
 * order on the worker thread. Cache cleaning is a one-shot Observable handled by consumers that
 * are given this service. The whitelist call blocks until it finishes, and the splash refresh runs
 * last. Because the consumers receive this service, the injected fields must be set before
 * onHandleIntent runs.
 */
package com.qihoo.qihooloannavigation.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import app.devinfo.JsBigFileManager;
import app.env.MiaojieConfigsImpl;
import app.startup.CleanJsCacheConsumer;
import app.startup.CleanJsCacheErrorConsumer;
import app.startup.NoOpConsumer;
import app.startup.PermittedHostsSaver;
import app.util.PrefHelper;
import app.util.SplashHelper;

import com.qihoo.qihooloannavigation.appScope.EnvManager;
import com.qihoo.qihooloannavigation.appScope.di.AppInjectHelper;
import com.qihoo.qihooloannavigation.utils.OverseaDevInfoHelper;

import io.reactivex.Observable;

/**
 * The app's startup tasks, run once per start on the service's worker thread: cleans the JS big
 * files whose life time is over, saves the permitted hosts from Safewindow/whitelist and refreshes
 * the splash info.
 */
public class MiaojieAppStartupIntentService extends IntentService {
    /**
     * These public, non-final fields are filled by AppInjectHelper in onCreate and are null before
     * that.
     */
    public JsBigFileManager jsBigFileManager;
    public SplashHelper splashHelper;
    public EnvManager envManager;
    public OverseaDevInfoHelper overseaDevInfoHelper;
    public PrefHelper prefHelper;

    public MiaojieAppStartupIntentService() {
        super("MiaojieAppStartupIntentService");
    }

    /** Starts the startup tasks. */
    public static void start(Context context) {
        context.startService(new Intent(context, MiaojieAppStartupIntentService.class));
    }

    public JsBigFileManager getBigFileManager() {
        return jsBigFileManager;
    }

    @Override
    public void onCreate() {
        // Injecting before super.onCreate() sets the fields before IntentService starts its worker
        // thread and delivers any intent.
        AppInjectHelper.Companion.getInstance(this).inject(this);
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Observable.just(true) emits synchronously on subscribe, so cleaning finishes, or reports
        // its error, on this thread before the whitelist request starts.
        Observable.just(true).subscribe(new CleanJsCacheConsumer(this), new CleanJsCacheErrorConsumer(this));

        MiaojieConfigsImpl config = envManager.getMiaojieConfigs();
        // Blocks this worker thread until the hosts are saved; a failure keeps the saved list.
        envManager.getApiPrjService().getWhitelist(null, config.getAppId(), getPackageName())
                .blockingSubscribe(new PermittedHostsSaver(this), NoOpConsumer.INSTANCE);

        // Runs only after the whitelist call has completed or failed, because blockingSubscribe
        // returns no earlier.
        splashHelper.updateSplashInfo();
    }
}
