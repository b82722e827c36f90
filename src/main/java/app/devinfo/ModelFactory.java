package app.devinfo;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a {@link KvStorageModel} and hands it its storage helper.
 */
public final class ModelFactory implements Factory {
    public final Provider<KvStorageDbHelper> provider;

    public ModelFactory(Provider<KvStorageDbHelper> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Each call builds a new model, and its helper field stays null until the next line
        // assigns it.
        KvStorageModel model = new KvStorageModel();
        model.kvStorageDbHelper = provider.get();
        return model;
    }
}
