/*
 * Builds one shared Moshi instance when the class loads; its KotlinJsonAdapterFactory lets it
 * serialize Kotlin classes by reflection, and the final field is never reassigned.
 */
package app.network.download;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import kotlin.jvm.internal.Intrinsics;

public final class MoshiProvider {
    public static final Moshi moshi;

    static {
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new KotlinJsonAdapterFactory());
        Moshi built = builder.build();
        Intrinsics.checkNotNullExpressionValue(built, "Moshi.Builder().add(Kotl…AdapterFactory()).build()");
        moshi = built;
    }
}
