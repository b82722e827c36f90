/*
 * Supplies a Moshi instance with Kotlin reflection support for dependency injection. It has no
 * dependencies, so it is reachable through the shared INSTANCE, but get() still builds a new Moshi
 * each time.
 */
package app.di.provider;

import dagger.internal.Preconditions;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Factory;

public final class MoshiProvider implements Factory {
    public static final MoshiProvider INSTANCE = new MoshiProvider();

    @Override
    public Object get() {
        Moshi.Builder builder = new Moshi.Builder();
        // KotlinJsonAdapterFactory lets Moshi read and write Kotlin classes by reflection.
        builder.add(new KotlinJsonAdapterFactory());
        Moshi moshi = builder.build();
		Intrinsics.checkNotNullExpressionValue(moshi, "Moshi.Builder().add(Kotl\u2026AdapterFactory()).build()");
        Preconditions.checkNotNull(moshi, "Cannot return null from a non-@Nullable @Provides method");
        return moshi;
    }
}
