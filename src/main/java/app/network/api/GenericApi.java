package app.network.api;

import java.util.Map;

import o.c.h;

import t.l0.l_2;
import t.l0.r_2;
import t.l0.u_2;

/**
 * Both calls take the full target url and return the body as a String.
 */
public interface GenericApi {
    @t.l0.d
    @l_2
    h<String> postParams(@u_2 String url, @t.l0.c Map<String, String> fields);

    @t.l0.e
    h<String> getParams(@u_2 String url, @r_2 Map<String, String> query);
}
