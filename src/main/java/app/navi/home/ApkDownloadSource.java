package app.navi.home;

import app.splash.SplashFragment;

public interface ApkDownloadSource extends n.b.a_2<SplashFragment> {

    interface ApkDownloadSourceListener extends n.b.a_2.a_3<SplashFragment> {
    }
}
