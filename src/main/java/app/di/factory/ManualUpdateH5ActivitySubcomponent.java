/*
 * Declares the dagger.android injector for ManualUpdateH5Activity, along with the nested factory
 * type that creates it.
 */
package app.di.factory;

import com.qihoo.qihooloannavigation.activity.ManualUpdateH5Activity;

import dagger.android.AndroidInjector;

/**
 * 注入
 */
public interface ManualUpdateH5ActivitySubcomponent extends AndroidInjector<ManualUpdateH5Activity> {

    interface ManualUpdateH5ActivitySubcomponentBuilder extends AndroidInjector.Factory<ManualUpdateH5Activity> {

    }

}
