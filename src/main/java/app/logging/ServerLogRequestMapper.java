package app.logging;

import app.env.MiaojieConfigsImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ServerLogRequestMapper<T, R> implements Function {
    public final ServerLoggerImpl appInfo;

    public ServerLogRequestMapper(ServerLoggerImpl appInfoHolder) {
        this.appInfo = appInfoHolder;
    }

    /**
     * The gaid must be non-null. It is captured in a DeviceIdParamsMapper that is applied to the
     * params service.
     */
    @Override
    public Object apply(Object obj) {
        String str = (String) obj;
        if (str != null) {
            return ((MiaojieConfigsImpl) this.appInfo.getEnvManager().getMiaojieConfigs()).getDeviceId().map(new DeviceIdParamsMapper(str));
        }
        Intrinsics.checkNotNullParameter(str, "gaid");
        throw null;
    }
}
