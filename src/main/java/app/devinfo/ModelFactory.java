package app.devinfo;

/**
 * Creates a {@link KvStorageModel} and hands it its storage helper.
 */
public final class ModelFactory implements n.c.b {
    public final p.a.a_2<KvStorageDbHelper> provider;

    public ModelFactory(p.a.a_2<KvStorageDbHelper> provider) {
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
