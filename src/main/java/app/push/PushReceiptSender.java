/*
 * Maps a device id to a push-event report with the fixed status "received". The service, app id
 * and channel are read from EnvManager on every call, so they reflect its state when the id
 * arrives, not when the sender was built.
 */
package app.push;

import app.network.api.PushEventService;

import com.lornetix.jienavi.appScope.PushHandlerService;
import com.qihoo.qihooloannavigation.appScope.EnvManager;

import io.reactivex.functions.Function;

/**
 * Turns a device id into a "received" push-event report. The request carries this app's id,
 * channel, the push id and package name.
 */
public final class PushReceiptSender<T, R> implements Function<T, R> {
    public final EnvManager envManager;
    public final PushHandlerService pushService;
    public final String pushId;

    public PushReceiptSender(PushHandlerService pushService, EnvManager envManager, String pushId) {
        this.pushService = pushService;
        this.envManager = envManager;
        this.pushId = pushId;
    }

    @Override
    public Object apply(Object input) {
        String devId = (String) input;
        PushEventService vestService = this.envManager.getVestService();
        String appId = this.envManager.getMiaojieConfigs().getAppId();
        String appChannel = this.envManager.getMiaojieConfigs().getChannel();
        String packageName = this.pushService.getPackageName();
        // The arguments are app id, device id, channel, push id, status and package name, in that
        // order.
        return vestService.reportPushEvent(appId, devId, appChannel, this.pushId, "received", packageName);
    }
}
