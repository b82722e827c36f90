/*
 * A raw Factory whose get() returns Object, so users cast the result to
 * H52NativeStorageHelperImpl; the KvStorageDbHelper provider is its only dependency.
 */
package app.devinfo;

import com.qihoo.qihooloannavigation.webview.js.H52NativeStorageHelperImpl;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates an {@link H52NativeStorageHelperImpl} and hands it its storage helper.
 */
public final class H52NativeStorageHelperImplFactory implements Factory {
    public final Provider<KvStorageDbHelper> dbHelperProvider;

    /**
     * The provider is stored, not read, so the db helper is fetched only when get() runs.
     */
    public H52NativeStorageHelperImplFactory(Provider<KvStorageDbHelper> dbHelperProvider) {
        this.dbHelperProvider = dbHelperProvider;
    }

    @Override
    public Object get() {
        // Each call builds a new model, and its helper field stays null until the next line
        // assigns it.
        H52NativeStorageHelperImpl model = new H52NativeStorageHelperImpl();
        model.kvStorageDbHelper = dbHelperProvider.get();
        return model;
    }
}
