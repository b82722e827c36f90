package app.cache.h5;

import app.env.EnvConfig2;

import io.reactivex.functions.Function;

public final class ApiRequestMapper<T, R> implements Function {
    public final AppComponent appComponent;
    public final String deviceId;

    public ApiRequestMapper(AppComponent appComponent, String deviceId) {
        this.appComponent = appComponent;
        this.deviceId = deviceId;
    }

    @Override
    public Object apply(Object o) {
        String devId = (String) o;
        return this.appComponent.getServices().getUpgradeService().checkH5Upgrade(
                ((EnvConfig2) this.appComponent.getServices().getEnvManager()).getAppName(), this.deviceId,
                ((EnvConfig2) this.appComponent.getServices().getEnvManager()).getAppVersion(), devId,
                ((EnvConfig2) this.appComponent.getServices().getEnvManager()).getChannel(),
                this.appComponent.getContext().getPackageName());
    }
}
