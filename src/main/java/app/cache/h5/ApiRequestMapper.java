/*
 * Maps an H5 resource version string to the download service's upgrade-check call. It takes the
 * app version, app name and channel from the environment manager's configs, the package name from
 * the context, and the device id fixed at construction.
 */
package app.cache.h5;

import app.util.upgrade.H5ResManagerImpl;

import io.reactivex.functions.Function;

public final class ApiRequestMapper<T, R> implements Function {
    public final H5ResManagerImpl resManager;
    public final String deviceId;

    public ApiRequestMapper(H5ResManagerImpl resManager, String deviceId) {
        this.resManager = resManager;
        this.deviceId = deviceId;
    }

    @Override
    public Object apply(Object value) {
        // The input must be a String; any other value fails this cast with ClassCastException.
        String h5Version = (String) value;
        return this.resManager.getEnvManager().getDownloadService().checkH5Upgrade(
                this.resManager.getEnvManager().getMiaojieConfigs().getAppVersion(), h5Version,
                this.resManager.getEnvManager().getMiaojieConfigs().getAppName(), this.deviceId,
                this.resManager.getEnvManager().getMiaojieConfigs().getChannel(),
                this.resManager.getContext().getPackageName());
    }
}
