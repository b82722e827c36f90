/*
 * Declares the dagger.android injector for MiaojieSafeWebActivity, along with the nested factory
 * type that creates it.
 */
package app.di.factory;

import com.qihoo.qihooloannavigation.activity.MiaojieSafeWebActivity;

import dagger.android.AndroidInjector;

/**
 * 注入
 */
public interface SafeWebActivitySubcomponent extends AndroidInjector<MiaojieSafeWebActivity> {

    interface SafeWebActivitySubcomponentBuilder extends AndroidInjector.Factory<MiaojieSafeWebActivity> {

    }

}
