/*
 * Dagger factory for the splash helper. Every get() constructs a new SplashHelperImpl from
 * whatever context and environment manager the two providers return at that moment; this factory
 * keeps no instance.
 */
package app.navi.core.util;

import android.content.Context;

import app.util.SplashHelperImpl;

import com.qihoo.qihooloannavigation.appScope.EnvManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the splash helper (app.util.SplashHelperImpl) from the context and the environment.
 */
public final class SplashHelperImplFactory implements Factory<SplashHelperImpl> {
    public final Provider<Context> contextProvider;
    public final Provider<EnvManager> envManagerProvider;

    public SplashHelperImplFactory(Provider<Context> contextProvider, Provider<EnvManager> envManagerProvider) {
        this.contextProvider = contextProvider;
        this.envManagerProvider = envManagerProvider;
    }

    @Override
    public SplashHelperImpl get() {
        return new SplashHelperImpl(this.contextProvider.get(), this.envManagerProvider.get());
    }
}
