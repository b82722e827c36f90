/*
 * Turns the Retrofit from the graph into the FileDownloadService API: get() rejects a null
 * Retrofit, builds the proxy with retrofit.create and runs two non-null checks before returning
 * it.
 */
package app.di.provider;

import dagger.internal.Preconditions;
import app.network.api.FileDownloadService;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() asks retrofitProvider again and returns a new FileDownloadService proxy. A null Retrofit
 * ends in throw null.
 */
public final class FileDownloadServiceProvider implements Factory {
    public final Provider<Retrofit> retrofitProvider;

    public FileDownloadServiceProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
		if (retrofit == null) {
			// checkNotNullParameter throws on the null itself, naming the parameter retrofit, so
			// throw null only marks the branch as ending.
			Intrinsics.checkNotNullParameter(retrofit, "retrofit");
			throw null;
		}
        // Retrofit's create throws IllegalArgumentException unless DownloadService is an
        // interface.
        FileDownloadService downloadService = retrofit.create(FileDownloadService.class);
		Intrinsics.checkNotNullExpressionValue(downloadService, "retrofit.create(DownloadService::class.java)");
        // Both checks throw only if create returned null, so a normal proxy passes through
        // untouched.
        Preconditions.checkNotNull(downloadService, "Cannot return null from a non-@Nullable @Provides method");
        return downloadService;
    }
}
