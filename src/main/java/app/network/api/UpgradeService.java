package app.network.api;

import o.c.h;

import t.l0.q_2;

public interface UpgradeService {
    /**
     * Both checks return the raw body as a String, and only checkH5Upgrade sends the device id.
     */
    @t.l0.e("upgrade/checkApp")
    h<String> checkAppUpgrade(@q_2("app_version") String appVersion, @q_2("app_id") String appId, @q_2("src") String src, @q_2("app_pkg") String appPkg);

    @t.l0.e("upgrade/checkH5")
    h<String> checkH5Upgrade(@q_2("app_version") String appVersion, @q_2("h5_version") String h5Version, @q_2("app_id") String appId, @q_2("app_deviceId") String deviceId, @q_2("src") String src, @q_2("app_pkg") String appPkg);
}
