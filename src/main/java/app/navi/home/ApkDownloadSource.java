package app.navi.home;

import app.splash.SplashFragment;

public interface ApkDownloadSource extends dagger.android.AndroidInjector<SplashFragment> {

    interface ApkDownloadSourceListener extends dagger.android.AndroidInjector.Factory<SplashFragment> {
    }
}
