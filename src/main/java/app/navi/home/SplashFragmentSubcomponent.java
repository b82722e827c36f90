/*
 * Dagger-android injector for SplashFragment, with the factory interface that creates one for each
 * fragment instance.
 */
package app.navi.home;

import app.splash.SplashFragment;

public interface SplashFragmentSubcomponent extends dagger.android.AndroidInjector<SplashFragment> {

    interface SplashFragmentSubcomponentBuilder extends dagger.android.AndroidInjector.Factory<SplashFragment> {
    }
}
