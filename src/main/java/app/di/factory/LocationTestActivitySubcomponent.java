/*
 * Declares the dagger.android injector for LocationTestActivity, along with the nested factory
 * type that creates it.
 */
package app.di.factory;

import com.qihoo.qihooloannavigation.debug.LocationTestActivity;

import dagger.android.AndroidInjector;

/**
 * 注入
 */
public interface LocationTestActivitySubcomponent extends AndroidInjector<LocationTestActivity> {

    interface LocationTestActivitySubcomponentBuilder extends AndroidInjector.Factory<LocationTestActivity> {

    }

}
