package app.cache.h5;

import app.env.MiaojieConfigsImpl;
import app.util.upgrade.H5ResManagerImpl;

import io.reactivex.functions.Function;

public final class ApiRequestMapper<T, R> implements Function {
    public final H5ResManagerImpl appComponent;
    public final String deviceId;

    public ApiRequestMapper(H5ResManagerImpl appComponent, String deviceId) {
        this.appComponent = appComponent;
        this.deviceId = deviceId;
    }

    @Override
    public Object apply(Object o) {
        String h5Version = (String) o;
        return this.appComponent.getEnvManager().getDownloadService().checkH5Upgrade(
                ((MiaojieConfigsImpl) this.appComponent.getEnvManager().getMiaojieConfigs()).getAppVersion(), h5Version,
                ((MiaojieConfigsImpl) this.appComponent.getEnvManager().getMiaojieConfigs()).getAppName(), this.deviceId,
                ((MiaojieConfigsImpl) this.appComponent.getEnvManager().getMiaojieConfigs()).getChannel(),
                this.appComponent.getContext().getPackageName());
    }
}
