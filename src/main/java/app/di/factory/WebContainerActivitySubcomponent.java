/*
 * Declares the dagger.android injector for MiaojieWebContainerActivity, along with the nested
 * factory type that creates it.
 */
package app.di.factory;

import com.qihoo.qihooloannavigation.activity.webContainer.MiaojieWebContainerActivity;

import dagger.android.AndroidInjector;

/**
 * 注入
 */
public interface WebContainerActivitySubcomponent extends AndroidInjector<MiaojieWebContainerActivity> {

    interface WebContainerActivitySubcomponentBuilder extends AndroidInjector.Factory<MiaojieWebContainerActivity> {

    }

}
