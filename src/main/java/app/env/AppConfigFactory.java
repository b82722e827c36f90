package app.env;

import android.content.Context;

import app.util.CacheStore;
import app.cache.h5.UpgradeCallback;

import com.qihoo.qihooloannavigation.sdkInterface.IVestConfigs;
import com.qihoo.qihooloannavigation.utils.DeviceInfoHelper;
import com.qihoo.qihooloannavigation.utils.OverseaDevInfoHelper;

/**
 * Builds a new EnvConfig2 on every get() call, from the context and then from the remaining
 * providers.
 */
public final class AppConfigFactory implements n.c.b {
    public final p.a.Provider<Context> contextProvider;
    public final p.a.Provider<DeviceInfoHelper> deviceInfoProvider;
    public final p.a.Provider<EnvConfig> envConfigProvider;
    public final p.a.Provider<IVestConfigs> vestConfigsProvider;
    public final p.a.Provider<UpgradeCallback> settingsProvider;
    public final p.a.Provider<CacheStore> cacheProvider;
    public final p.a.Provider<OverseaDevInfoHelper> overseaDevInfoProvider;

    @Override
    public Object get() {
        // The context goes to the constructor. The other values are assigned to fields afterwards,
        // so they are unset while the constructor runs.
        EnvConfig2 envConfig2 = new EnvConfig2(this.contextProvider.get());
        envConfig2.deviceInfoHelper = this.deviceInfoProvider.get();
        envConfig2.envConfig = this.envConfigProvider.get();
        envConfig2.vestConfigs = this.vestConfigsProvider.get();
        // Fetched but not stored
        UpgradeCallback upgradeCallback = this.settingsProvider.get();
        envConfig2.cacheStore = this.cacheProvider.get();
        envConfig2.overseaDevInfoHelper = this.overseaDevInfoProvider.get();
        return envConfig2;
    }

    public AppConfigFactory(p.a.Provider<Context> contextProvider, p.a.Provider<DeviceInfoHelper> deviceInfoProvider, p.a.Provider<EnvConfig> envConfigProvider, p.a.Provider<IVestConfigs> vestConfigsProvider, p.a.Provider<UpgradeCallback> settingsProvider, p.a.Provider<CacheStore> cacheProvider, p.a.Provider<OverseaDevInfoHelper> overseaDevInfoProvider) {
        this.contextProvider = contextProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.envConfigProvider = envConfigProvider;
        this.vestConfigsProvider = vestConfigsProvider;
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cacheProvider;
        this.overseaDevInfoProvider = overseaDevInfoProvider;
    }
}
