package app.devinfo;

import com.qihoo.qihooloannavigation.webview.js.H52NativeStorageHelperImpl;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates an {@link H52NativeStorageHelperImpl} and hands it its storage helper.
 */
public final class H52NativeStorageHelperImplFactory implements Factory {
    public final Provider<KvStorageDbHelper> provider;

    public H52NativeStorageHelperImplFactory(Provider<KvStorageDbHelper> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Each call builds a new model, and its helper field stays null until the next line
        // assigns it.
        H52NativeStorageHelperImpl model = new H52NativeStorageHelperImpl();
        model.kvStorageDbHelper = provider.get();
        return model;
    }
}
