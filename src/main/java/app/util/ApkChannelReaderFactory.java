package app.util;

import android.app.Application;

import p.a.a_2;

/**
 * Builds a new ApkChannelReader on each get and sets its application from the provider.
 */
public final class ApkChannelReaderFactory implements n.c.b {
    public final a_2<Application> applicationProvider;

    @Override
    public Object get() {
        ApkChannelReader apkChannelReader = new ApkChannelReader();
        apkChannelReader.application = applicationProvider.get();
        return apkChannelReader;
    }

    public ApkChannelReaderFactory(a_2<Application> provider) {
        this.applicationProvider = provider;
    }
}
