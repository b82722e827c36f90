/*
 * Maps a GAID to the FCM registration call, or throws IllegalStateException when the GAID is
 * empty. The API service is looked up from the injected EnvManager on each call, using the push
 * service's application context. The app id and channel come from appConfig, which must be a
 * MiaojieConfigsImpl.
 */
package app.push;

import app.env.MiaojieConfigsImpl;
import app.env.MiaojieConfigs;
import app.network.api.AppConfigService;

import com.lornetix.jienavi.appScope.PushHandlerService;
import com.qihoo.qihooloannavigation.appScope.di.AppInjectHelper;

import io.reactivex.functions.Function;

/**
 * Turns a GAID into an FCM registration request that carries the new FCM token.
 */
public final class FcmTokenRefresher<T, R> implements Function<T, R> {
    public final MiaojieConfigs appConfig;
    public final PushHandlerService pushService;
    public final String fcmToken;

    public FcmTokenRefresher(PushHandlerService pushService, MiaojieConfigs appConfig, String fcmToken) {
        this.pushService = pushService;
        this.appConfig = appConfig;
        this.fcmToken = fcmToken;
    }

    @Override
    public Object apply(Object input) {
        String gaid = (String) input;
        // The ternary reduces to checking for a non-empty string; for example, "" gives length 0,
        // then 1, which is not 0, so the call falls through to the throw. A null GAID throws
        // NullPointerException at length().
        if ((gaid.length() == 0 ? 1 : 0) == 0) {
            // The service comes from the app component's EnvManager. appConfig only supplies the
            // id and channel.
            AppConfigService apiPrjService = AppInjectHelper.Companion.getInstance(this.pushService.getApplicationContext()).getAppComponent().envManager().getApiPrjService();
            // The cast makes any other MiaojieConfigs implementation fail with ClassCastException.
            String appId = ((MiaojieConfigsImpl) this.appConfig).getAppId();
            String appChannel = ((MiaojieConfigsImpl) this.appConfig).getChannel();
            String packageName = this.pushService.getPackageName();
            // The arguments go in the order id, GAID, channel, token, package, and the caller
            // subscribes to the returned value.
            return apiPrjService.registerFcm(appId, gaid, appChannel, this.fcmToken, packageName);
        }
        throw new IllegalStateException("gaid cannot be null when refresh fcm token!");
    }
}
