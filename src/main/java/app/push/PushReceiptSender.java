package app.push;

import app.env.EnvConfig2;
import app.network.api.PushEventService;

import com.lornetix.jienavi.appScope.PushHandlerService;
import com.qihoo.qihooloannavigation.appScope.EnvManager;

import io.reactivex.functions.Function;

/**
 * Turns a device id into a "received" push-event report. The request carries this app's id,
 * channel, the push id (field channel) and package name.
 */
public final class PushReceiptSender<T, R> implements Function<T, R> {
    public final EnvManager envManager;
    public final PushHandlerService pushService;
    public final String channel;

    public PushReceiptSender(PushHandlerService pushHandlerService, EnvManager envManager2, String str) {
        this.pushService = pushHandlerService;
        this.envManager = envManager2;
        this.channel = str;
    }

    @Override
    public Object apply(Object obj) {
        // The input must be a String; any other type throws ClassCastException.
        String devId = (String) obj;
        PushEventService vestService = this.envManager.getVestService();
        // getMiaojieConfigs must return an EnvConfig2, or this cast fails.
        String appId = ((EnvConfig2) this.envManager.getMiaojieConfigs()).getAppId();
        String appChannel = ((EnvConfig2) this.envManager.getMiaojieConfigs()).getChannel();
        String channel = this.channel;
        String packageName = this.pushService.getPackageName();
        return vestService.reportPushEvent(appId, devId, appChannel, channel, "received", packageName);
    }
}
