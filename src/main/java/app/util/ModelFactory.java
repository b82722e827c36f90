package app.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelFactory implements Factory {
    public final Provider<Context> contextProvider;

    public ModelFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        AppModel model = new AppModel();
        model.context = this.contextProvider.get();
        return model;
    }
}
