/*
 * Dagger factory that builds a new ApkChannelReader on each get and sets its application from the
 * injected provider, so each instance reads and caches the channel on its own.
 */
package app.util;

import android.app.Application;

import javax.inject.Provider;

public final class ApkChannelReaderFactory implements dagger.internal.Factory {
    public final Provider<Application> applicationProvider;

    @Override
    public Object get() {
        ApkChannelReader apkChannelReader = new ApkChannelReader();
        apkChannelReader.application = applicationProvider.get();
        return apkChannelReader;
    }

    public ApkChannelReaderFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }
}
