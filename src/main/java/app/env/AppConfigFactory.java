/*
 * Dagger factory that assembles a MiaojieConfigsImpl. The context is passed to the constructor,
 * and the device info helper, environment config, vest configs, channel helper and overseas device
 * info helper are then assigned to its fields. The H5 resource manager provider is called as part
 * of the same sequence. The seven providers come in through the constructor and are stored
 * unchanged.
 */
package app.env;

import android.content.Context;

import app.util.ChannelHelper;
import com.qihoo.qihooloannavigation.utils.upgrade.H5ResManager;

import com.qihoo.qihooloannavigation.sdkInterface.IVestConfigs;
import com.qihoo.qihooloannavigation.utils.DeviceInfoHelper;
import com.qihoo.qihooloannavigation.utils.OverseaDevInfoHelper;

/**
 * Builds a new MiaojieConfigsImpl on every get() call, from the context and then from the remaining
 * providers.
 */
public final class AppConfigFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<DeviceInfoHelper> deviceInfoProvider;
    public final javax.inject.Provider<EnvConfig> envConfigProvider;
    public final javax.inject.Provider<IVestConfigs> vestConfigsProvider;
    public final javax.inject.Provider<H5ResManager> h5ResManagerProvider;
    public final javax.inject.Provider<ChannelHelper> channelHelperProvider;
    public final javax.inject.Provider<OverseaDevInfoHelper> overseaDevInfoProvider;

    @Override
    public Object get() {
        // The providers are read in declaration order on every call. Whether two get() calls share
        // these values depends on how each provider is bound.
        MiaojieConfigsImpl configs = new MiaojieConfigsImpl(this.contextProvider.get());
        configs.deviceInfoHelper = this.deviceInfoProvider.get();
        configs.envConfig = this.envConfigProvider.get();
        configs.vestConfigs = this.vestConfigsProvider.get();
        // Fetched but not stored
        this.h5ResManagerProvider.get();
        configs.channelHelper = this.channelHelperProvider.get();
        configs.overseaDevInfoHelper = this.overseaDevInfoProvider.get();
        return configs;
    }

    /**
     * Each provider is only stored here. None of them is called until get() runs.
     */
    public AppConfigFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<DeviceInfoHelper> deviceInfoProvider, javax.inject.Provider<EnvConfig> envConfigProvider, javax.inject.Provider<IVestConfigs> vestConfigsProvider, javax.inject.Provider<H5ResManager> h5ResManagerProvider, javax.inject.Provider<ChannelHelper> channelHelperProvider, javax.inject.Provider<OverseaDevInfoHelper> overseaDevInfoProvider) {
        this.contextProvider = contextProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.envConfigProvider = envConfigProvider;
        this.vestConfigsProvider = vestConfigsProvider;
        this.h5ResManagerProvider = h5ResManagerProvider;
        this.channelHelperProvider = channelHelperProvider;
        this.overseaDevInfoProvider = overseaDevInfoProvider;
    }
}
