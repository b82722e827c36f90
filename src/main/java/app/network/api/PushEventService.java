package app.network.api;

import com.qihoo.qihooloannavigation.network.JKResponse;

import o.c.h;

import t.l0.q_2;

public interface PushEventService {
    /**
     * Sends the same identifying fields as registerFcm, plus the push id and the event.
     */
    @t.l0.e("firebase/onPushEvent")
    h<JKResponse<Object>> reportPushEvent(@q_2("app_id") String appId, @q_2("device_id") String deviceId, @q_2("app_channel") String appChannel, @q_2("push_id") String pushId, @q_2("event") String event, @q_2("app_pkg") String appPkg);
}
