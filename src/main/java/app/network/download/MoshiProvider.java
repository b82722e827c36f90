package app.network.download;

import app.json2.t_2;
import app.json2.w;

import i.z.c.h;

public final class MoshiProvider {
    /**
     * Built once when the class loads; every reader of this field shares this one instance.
     */
    public static final w moshi;

    static {
        w.a_2 builder = new w.a_2();
        builder.a(new t_2());
        w built = new w(builder);
        h.a(built, "Moshi.Builder().add(Kotl…AdapterFactory()).build()");
        moshi = built;
    }
}
