package app.util;

import android.content.Context;

import com.qihoo.qihooloannavigation.utils.OverseaDevInfoHelperImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelFactory implements Factory {
    public final Provider<Context> contextProvider;

    public ModelFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        OverseaDevInfoHelperImpl model = new OverseaDevInfoHelperImpl();
        model.context = this.contextProvider.get();
        return model;
    }
}
