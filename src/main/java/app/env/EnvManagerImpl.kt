/*
 * Decides which backend environment the network services use and builds a dependency subcomponent
 * from that choice. During construction, manifest meta-data or the host SDK config decides between
 * debug and release. That choice selects either the release config or the URLs saved in shared
 * preferences. setUrl, switch2Release and switch2Debug each save a new EnvConfig and rebuild the
 * subcomponent. Every service getter reads from the subcomponent built most recently. The host SDK
 * config is resolved once and cached.
 */
package app.env

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log
import app.devinfo.H5RequestSender
import app.di.factory.AppComponentImpl
import app.network.api.AppConfigService
import app.network.api.GenericApi
import app.network.api.PushEventService
import app.network.api.ServerLogService
import app.network.api.UpgradeService
import com.qihoo.qihooloannavigation.appScope.EnvManager
import com.qihoo.qihooloannavigation.sdkInterface.EmptySdkConfigs
import com.qihoo.qihooloannavigation.sdkInterface.IEmptyMethod
import com.qihoo.qihooloannavigation.sdkInterface.ILoanNaviHostMethodHolder
import com.qihoo.qihooloannavigation.sdkInterface.ILoanNaviHostMethodProvider
import com.qihoo.qihooloannavigation.sdkInterface.ISdkConfigs
import com.qihoo.qihooloannavigation.sdkInterface.SdkConfigHolder

internal class EnvManagerImpl(
        val context: Context,
        val builder: EnvSubComponent.Builder) : EnvManager {

    // Lazily resolved from the host application, see getSdkConfig()
    private var sdkConfig: ISdkConfigs? = null

    private val demoConfig = EnvConfig("http://demo-mapi.service.example/", "http://demo.api.service.example/", "YOUR_APP_ID")

    /**
     * This initializer calls isBuildTypeDebug(), and through it getSdkConfig(), while the object
     * is still being built. That works only because sdkConfig is declared above and already holds
     * null.
     */
    private val releaseConfig: EnvConfig = run {
        var appId = "YOUR_APP_ID"
        // Only release builds read the app id from manifest meta-data. A missing key keeps the
        // default id.
        if (!isBuildTypeDebug()) {
            val appInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            if (appInfo != null) {
                val metaData = appInfo.metaData
                if (metaData != null) {
                    appId = metaData.getString("com.loannavi.api.appid") ?: appId
                }
            }
        }
        EnvConfig("https://mapi.service.example/", "https://api.service.example/", appId)
    }

    /**
     * Each getter casts appComponent to AppComponentImpl.EnvComponentImpl. A builder that produced
     * any other EnvSubComponent would throw ClassCastException here.
     */
    override fun getApiPrjService(): AppConfigService {
        return (appComponent as AppComponentImpl.EnvComponentImpl).appConfigServiceProvider.get()
    }

    override fun getCommonService(): H5RequestSender {
        return (appComponent as AppComponentImpl.EnvComponentImpl).h5RequestDelegateProvider.get()
    }

    override fun getDownloadService(): UpgradeService {
        return (appComponent as AppComponentImpl.EnvComponentImpl).upgradeServiceProvider.get()
    }

    override fun getStatisticService(): GenericApi {
        return (appComponent as AppComponentImpl.EnvComponentImpl).genericApiProvider.get()
    }

    override fun getResourceService(): ServerLogService {
        return (appComponent as AppComponentImpl.EnvComponentImpl).serverLogServiceProvider.get()
    }

    override fun getMiaojieConfigs(): MiaojieConfigsImpl {
        return (appComponent as AppComponentImpl.EnvComponentImpl).appConfigProvider.get()
    }

    override fun getVestService(): PushEventService {
        return (appComponent as AppComponentImpl.EnvComponentImpl).pushEventServiceProvider.get()
    }

    /**
     * This has no initializer, so the init block below must assign it before any getter can be
     * used.
     */
    private var appComponent: EnvSubComponent

    /**
     * Each key is written through its own editor and apply(), so the three writes are committed
     * separately and asynchronously. The init block reads the same keys back on the next start,
     * but only in debug mode.
     */
    fun saveConfig(config: EnvConfig) {
        context.getSharedPreferences("pref_env_config", Context.MODE_PRIVATE).edit().putString("pref_key_base_url", config.baseUrl).apply()
        context.getSharedPreferences("pref_env_config", Context.MODE_PRIVATE).edit().putString("pref_key_base_url_api", config.baseUrlApi).apply()
        context.getSharedPreferences("pref_env_config", Context.MODE_PRIVATE).edit().putString("pref_key_app_id", config.appId).apply()
    }

    /**
     * The manifest value wins when present. For example, "debug" gives true and "release" gives
     * false. Otherwise a non-empty host SDK config decides, and with neither the result is false.
     */
    fun isBuildTypeDebug(): Boolean {
        val appInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        val vestEnv = appInfo?.metaData?.getString("com.qihoo.miaojie.vest.env") ?: ""

        return when {
            !TextUtils.isEmpty(vestEnv) -> vestEnv == "debug"
            getSdkConfig() !is IEmptyMethod -> getSdkConfig().isDebug()
            else -> false
        }
    }

    override fun setUrl(url: String) {
        if (TextUtils.isEmpty(url)) {
            Log.e("EnvManager", "switch2Delegate, delegate null")
        } else {
            val config = EnvConfig("http://$url/", "http://demo.api.service.example/", "YOUR_APP_ID")
            saveConfig(config)

            appComponent = builder.envConfig(config).build()
        }

    }

    /**
     * Saving the config first means that a later debug-mode start also restores this environment.
     */
    override fun switch2Release() {
        saveConfig(releaseConfig)
        appComponent = builder.envConfig(releaseConfig).build()
    }

    override fun switch2Debug() {
        saveConfig(demoConfig)
        appComponent = builder.envConfig(demoConfig).build()
    }

    init {

        val config: EnvConfig
        // Release mode always uses releaseConfig and ignores saved preferences. Debug mode uses
        // the saved URLs and falls back to the demo URLs when none are saved.
        if (!isBuildTypeDebug()) {
            config = releaseConfig
        } else {
            val baseUrl = context.getSharedPreferences("pref_env_config", Context.MODE_PRIVATE).getString("pref_key_base_url", demoConfig.baseUrl)
            val baseUrlApi = context.getSharedPreferences("pref_env_config", Context.MODE_PRIVATE).getString("pref_key_base_url_api", demoConfig.baseUrlApi)
            var appId = context.getSharedPreferences("pref_env_config", Context.MODE_PRIVATE).getString("pref_key_app_id", "")

            // An empty saved app id is replaced by the host SDK's id when a host config exists,
            // and otherwise by the demo id.
            if (TextUtils.isEmpty(appId)) {
                appId = if (getSdkConfig() !is IEmptyMethod) {
                    getSdkConfig().appId()
                } else {
                    demoConfig.appId
                }
            }
            config = EnvConfig(baseUrl, baseUrlApi, appId)
        }

        appComponent = builder.envConfig(config).build()
    }

    /**
     * The result is computed on the first call and cached in sdkConfig. An application that does
     * not implement ILoanNaviHostMethodProvider gets DefaultHostMethodHolder. A holder that is not
     * an SdkConfigHolder yields EmptySdkConfigs.
     */
    fun getSdkConfig(): ISdkConfigs {
        if (sdkConfig == null) {
            val hostMethodHolder = (context.applicationContext as Application).let {
                when (it) {
                    is ILoanNaviHostMethodProvider -> it.provideHostMethodHolder()
                    else -> DefaultHostMethodHolder()
                }
            }
            sdkConfig = when (hostMethodHolder) {
                is SdkConfigHolder -> hostMethodHolder.sdkConfigs()
                else -> EmptySdkConfigs()
            }
        }
        return sdkConfig ?: throw IllegalStateException("_sdkConfig is set to null by another thread!")
    }

    /**
     * This holder is used when the application does not provide its own.
     */
    class DefaultHostMethodHolder : ILoanNaviHostMethodHolder
}
