/*
 * Declares the dagger.android injector for DebugSettingActivity, along with the nested factory
 * type that creates it.
 */
package app.di.factory;

import com.qihoo.qihooloannavigation.debug.DebugSettingActivity;

import dagger.android.AndroidInjector;

/**
 * 注入
 */
public interface DebugSettingActivitySubcomponent extends AndroidInjector<DebugSettingActivity> {

    interface DebugSettingActivitySubcomponentBuilder extends AndroidInjector.Factory<DebugSettingActivity> {

    }

}
