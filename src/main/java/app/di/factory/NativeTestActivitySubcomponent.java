/*
 * Declares the dagger.android injector for NativeTestActivity, along with the nested factory type
 * that creates it.
 */
package app.di.factory;

import com.qihoo.qihooloannavigation.debug.NativeTestActivity;

import dagger.android.AndroidInjector;

/**
 * 注入
 */
public interface NativeTestActivitySubcomponent extends AndroidInjector<NativeTestActivity> {

    interface NativeTestActivitySubcomponentBuilder extends AndroidInjector.Factory<NativeTestActivity> {

    }

}
