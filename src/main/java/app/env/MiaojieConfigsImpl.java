/*
 * Serves per-environment app values on demand. The constructor reads only the package's version
 * name. Every other getter reads the injected fields, the manifest meta-data or preferences when
 * it is called, so envConfig, channelHelper, vestConfigs and deviceInfoHelper must be set before
 * the getters that use them. Two values live only in memory: the H5 version, read lazily from
 * preferences and replaced by setH5Version, and the device-id Single, which load() replaces and
 * getDeviceId() shares.
 */
package app.env;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.util.ChannelHelper;

import com.qihoo.qihooloannavigation.sdkInterface.IVestConfigs;
import com.qihoo.qihooloannavigation.utils.DeviceInfoHelper;
import com.qihoo.qihooloannavigation.utils.OverseaDevInfoHelper;

import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's values for one environment: app id, version, name, channel, H5 version, user agent
 * suffix and the device id the requests carry. AppConfigFactory builds one per environment graph
 * and fills the fields after the constructor.
 */
public final class MiaojieConfigsImpl implements MiaojieConfigs {
    /**
     * Prefers the application context, so an activity passed in is not kept by this object; the
     * given context is kept only when it has no application context.
     */
    public final Context context;
    public DeviceInfoHelper deviceInfoHelper;
    public EnvConfig envConfig;
    public IVestConfigs vestConfigs;
    public ChannelHelper channelHelper;
    public OverseaDevInfoHelper overseaDevInfoHelper;

    /** versionName of the installed package. */
    public final String appVersion;
    /** The H5 version last read; null makes the next getH5Version() read the stored one again. */
    public String h5Cache;
    /** The device id of the last load(); null until load() runs. */
    public Single<String> deviceIdCache;
    public boolean openAutoUpgrade = true;

    public MiaojieConfigsImpl(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String versionName;
        try {
            PackageInfo info = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = null;
        }
        // An unknown package and a missing versionName both give "", so getAppVersion never
        // returns null.
        this.appVersion = versionName != null ? versionName : "";
    }

    public String getAppId() {
        return envConfig.appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppName() {
        ApplicationInfo info = context.getApplicationInfo();
        return info.loadLabel(context.getPackageManager()).toString();
    }

    /** The APK's channel, else the channel EnvConstants gives this package, else "". */
    public String getChannel() {
        // channelHelper.getChannel() must not return null, as its length is read. A non-empty APK
        // channel wins outright. With "" and a package listed in EnvConstants.packageChannels,
        // that package's channel is used; an unlisted package gives "".
        String channel = channelHelper.getChannel();
        if (channel.length() == 0) {
            String packageChannel = EnvConstants.packageChannels.get(context.getPackageName());
            channel = packageChannel != null ? packageChannel : "";
        }
        return channel;
    }

    /** The AppsFlyer key from the manifest meta-data, "" when there is none. */
    public String getAppKey() {
        String key = readMetaData("com.loannavi.api.appsflyer.key");
        return key != null ? key : "";
    }

    /** A debug build: the manifest's vest.env meta-data says "debug". */
    public boolean isDebug() {
        // "debug".equals accepts null, so missing meta-data or a missing key gives false.
        return "debug".equals(readMetaData("com.qihoo.miaojie.vest.env"));
    }

    public String getH5Version() {
        // Example: with nothing stored, the first call caches "-1". Later calls keep returning
        // "-1" even if the preference changes meanwhile, until setH5Version is called.
        if (h5Cache == null) {
            // The version the H5 package store (H5ResourceConfig) keeps; "-1" when none is stored.
            h5Cache = context.getSharedPreferences("com_qihoo_miaojie_debug_pref_name_debug_configs", Context.MODE_PRIVATE)
                    .getString("pref_key_current_h5_version", "-1");
        }
        return h5Cache;
    }

    public void setH5Version(String h5Version) {
        // Changes only the in-memory value; the preference is not written.
        this.h5Cache = h5Version;
    }

    public boolean isOpenAutoUpgrade() {
        return openAutoUpgrade;
    }

    public void setOpenAutoUpgrade(boolean openAutoUpgrade) {
        this.openAutoUpgrade = openAutoUpgrade;
    }

    public String getH5BaseUrl() {
        return envConfig.baseUrl;
    }

    /** Appended to the WebView's user agent: the host's UA appendix, after a space. */
    public String getUserAgentSuffix() {
        String appendix = vestConfigs.uaAppendix();
        // Example: an appendix "abc" gives " abc"; null or "" gives "", so the caller can always
        // append the result.
        return appendix == null || appendix.length() == 0 ? "" : " " + appendix;
    }

    /** The device id of the last load(), loading it first when there is none yet. */
    public Single<String> getDeviceId() {
        Single<String> cached = deviceIdCache;
        // Every caller gets the same Single until load() runs again, so the device id is read once
        // per load, not once per call.
        return cached != null ? cached : load();
    }

    /**
     * Reads the device id again on the io scheduler, keeps the result for getDeviceId() and
     * returns it. The read starts at once, whether or not the caller subscribes.
     */
    public Single<String> load() {
        // fromCallable calls getDeviceId when subscribed; RxJava 2 rejects null values, so a null
        // id becomes an error of the Single.
        Single<String> single = Single.fromCallable(new Callable<String>() {
            @Override
            public String call() {
                return deviceInfoHelper.getDeviceId();
            }
        }).subscribeOn(Schedulers.io()).cache();
        // Stored before subscribing, so any getDeviceId call from here on gets this Single rather
        // than starting another read.
        deviceIdCache = single;
        // This subscription starts the read; cache() replays its one result or error to later
        // subscribers. The empty error consumer keeps an error from reaching RxJavaPlugins' global
        // handler.
        single.subscribe(new Consumer<String>() {
            @Override
            public void accept(String deviceId) {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                // A failed read is kept too; the next load() reads again.
            }
        });
        return single;
    }

    private String readMetaData(String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData != null ? metaData.getString(key) : null;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package reads as no meta-data: getAppKey then gives "" and isDebug gives
            // false.
            return null;
        }
    }
}
