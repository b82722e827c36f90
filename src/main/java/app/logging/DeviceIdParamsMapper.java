package app.logging;

import i.z.c.h;

public final class DeviceIdParamsMapper<T, R> implements o.c.t.d<T, R> {
    public final String gaid;

    public DeviceIdParamsMapper(String gaid) {
        this.gaid = gaid;
    }

    /**
     * Builds a two-entry result from app_gaid and app_deviceId. Only the device id is
     * null-checked; gaid passes through as given.
     */
    @Override
    public Object apply(Object obj) {
        String deviceId = (String) obj;
        if (deviceId == null) {
            h.a("deviceId");
            throw null;
        }
        i.k[] pairs = new i.k[2];
        String gaid = this.gaid;
        pairs[0] = new i.k<>("app_gaid", gaid);
        pairs[1] = new i.k<>("app_deviceId", deviceId);
        return i.v.m_2.b(pairs);
    }
}
