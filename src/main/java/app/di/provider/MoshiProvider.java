package app.di.provider;

import a.e.a.c.e.o.r_2;
import app.json2.Moshi;
import app.annotation.KotlinJsonAdapterFactory;

import i.z.c.h;

import n.c.Factory;

/**
 * Has no dependencies, so one shared INSTANCE serves every caller. Each get() still builds a new
 * Moshi.
 */
public final class MoshiProvider implements Factory {
    public static final MoshiProvider INSTANCE = new MoshiProvider();

    @Override
    public Object get() {
        Moshi.Builder builder = new Moshi.Builder();
        builder.a(new KotlinJsonAdapterFactory());
        Moshi moshi = new Moshi(builder);
		h.a(moshi, "Moshi.Builder().add(Kotl\u2026AdapterFactory()).build()");
        r_2.b(moshi, "Cannot return null from a non-@Nullable @Provides method");
        return moshi;
    }
}
