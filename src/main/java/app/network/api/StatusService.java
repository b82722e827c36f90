package app.network.api;

import com.qihoo.qihooloannavigation.network.JKResponse;

import java.util.Map;

import o.c.h;

import t.l0.r_2;

public interface StatusService {
    /**
     * ServerLogSender sends every server log parameter map through this call.
     */
    @t.l0.e("s.gif")
    h<JKResponse<Object>> fetchStatus(@r_2 Map<String, String> params);
}
