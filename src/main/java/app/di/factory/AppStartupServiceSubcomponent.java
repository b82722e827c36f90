/*
 * Declares the dagger.android injector for MiaojieAppStartupIntentService, along with the nested
 * factory type that creates it.
 */
package app.di.factory;

import com.qihoo.qihooloannavigation.service.MiaojieAppStartupIntentService;

import dagger.android.AndroidInjector;

/**
 * 注入
 */
public interface AppStartupServiceSubcomponent extends AndroidInjector<MiaojieAppStartupIntentService> {

    interface AppStartupServiceSubcomponentBuilder extends AndroidInjector.Factory<MiaojieAppStartupIntentService> {

    }

}
