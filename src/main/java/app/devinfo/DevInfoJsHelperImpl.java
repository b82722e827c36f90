/*
 * Handles one device-info request in two stages. getDeviceInfo reads callback and data.required
 * from the page's JSON, picks a presenter and hands it, with both permission names, to the
 * permission helper. A presenter later calls getFormattedDevInfoCallbackContent, which looks up
 * the gaid, builds the fact map in collectDevInfo and wraps it in a SetDataAction reply. All steps
 * share the five public fields, so any method run before injection throws NullPointerException.
 */
package app.devinfo;

import android.app.Application;
import android.os.Build;

import app.env.MiaojieConfigsImpl;
import app.json.JsonExtractor;
import app.json.ResultCallback;
import app.util.NetworkTypeResolver;

import com.qihoo.qihooloannavigation.activity.base.MiaojieWebInterface;
import com.qihoo.qihooloannavigation.appScope.EnvManager;
import com.qihoo.qihooloannavigation.permissions.IPermissionHelper;
import com.qihoo.qihooloannavigation.utils.DeviceInfoHelper;
import com.qihoo.qihooloannavigation.utils.OverseaDevInfoHelper;
import com.qihoo.qihooloannavigation.webview.js.DevInfoJsHelper;
import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;

import java.net.SocketException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Answers the page's device-info call with the formatted dev info (a success reply whose data is
 * the device's and the app's facts). The phone and location permissions are asked first; with
 * data.required the page gets an empty reply when they are refused (RequiredDevInfoPresenter),
 * otherwise it gets what can be read without them (DevInfoPresenter). The graph
 * (DevInfoJsHelperImplFactory) sets the fields after construction.
 */
public final class DevInfoJsHelperImpl implements DevInfoJsHelper {
    public Application application;
    public IPermissionHelper permissionHelper;
    public EnvManager envManager;
    public OverseaDevInfoHelper overseaDevInfoHelper;
    public DeviceInfoHelper helper;

    @Override
    public void getDeviceInfo(MiaojieWebInterface webInterface, String paramsJsCallNative) {
        String callback = JsonExtractor.INSTANCE.extractString(paramsJsCallNative, "", "callback");
        // parseBoolean is true only for "true" in any letter case, so a missing key (default
        // "false"), "1" or "yes" all select DevInfoPresenter.
        boolean required = Boolean.parseBoolean(JsonExtractor.INSTANCE.extractString(paramsJsCallNative, "false", "data", "required"));
        ResultCallback presenter = required
                ? new RequiredDevInfoPresenter(this, webInterface, callback)
                : new DevInfoPresenter(this, webInterface, callback);
        // The same flag that chose the presenter is passed on with the phone-state and
        // fine-location permissions, and the presenter is the callback for the outcome.
        permissionHelper.ensurePermissionsAndDo(required, presenter,
                "android.permission.READ_PHONE_STATE", "android.permission.ACCESS_FINE_LOCATION");
    }

    /** The reply text, read off the main thread and emitted on it. */
    public Observable<String> getFormattedDevInfoCallbackContent() {
        // A failed gaid lookup becomes an empty gaid instead of ending the stream, but an
        // exception thrown by collectDevInfo inside map is not caught and reaches the subscriber's
        // error consumer. subscribeOn runs the lookup and map on the io scheduler; observeOn
        // delivers the string on the main thread.
        return overseaDevInfoHelper.collectDevInfo()
                .onErrorReturnItem("")
                .map(gaid -> ParamNativeCallJs.Companion.create(new SetDataAction(collectDevInfo(gaid))))
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * LinkedHashMap keeps put order, so iterating gives gaid first and is_vpn last; the declared
     * SocketException, raised inside map, becomes the stream's error.
     */
    Map<String, Object> collectDevInfo(String gaid) throws SocketException {
        MiaojieConfigsImpl config = envManager.getMiaojieConfigs();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("gaid", gaid);
        info.put("app_id", config.getAppId());
        info.put("app_version", config.getAppVersion());
        info.put("app_channel", config.getChannel());
        info.put("h5_version", config.getH5Version());
        info.put("package_name", application.getPackageName());
        info.put("device_id", helper.getDeviceId());
        // Only android_id is converted with String.valueOf; the other helper values are stored as
        // returned.
        info.put("android_id", String.valueOf(helper.getAndroidId()));
        info.put("imei", helper.getImei());
        info.put("mac", helper.getMacAddress());
        info.put("blue_mac", helper.getBlueMac());
        info.put("ip", helper.ipAddress());
        info.put("wifi_ip", helper.wifiIpAddress());
        info.put("ssid", helper.ssid());
        info.put("bssid", helper.bssid());
        info.put("network_type", NetworkTypeResolver.INSTANCE.getNetworkType(application));
        // Arrays.asList turns the DNS result into a List view before it is stored.
        info.put("dns", Arrays.asList(helper.getDNSAddress()));
        info.put("brand", Build.BRAND);
        info.put("model", Build.MODEL);
        info.put("os_version", Build.VERSION.RELEASE);
        info.put("device_name", helper.getDeviceName());
        info.put("screen_res", helper.getScreenRes());
        info.put("rom_build_time", helper.getRomBuildTime());
        info.put("total_memory", helper.getTotalMemory());
        info.put("sd_total_size", helper.getSdCardTotalSize());
        info.put("sd_available_size", helper.getSdCardAvailableSize());
        info.put("is_root", helper.isRoot());
        info.put("is_emulator", helper.isEmulator());
        info.put("is_vpn", helper.isVpnEnabled());
        return info;
    }
}
