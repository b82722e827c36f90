/*
 * Declares the dagger.android injector for MiaojieWebNaviHomeActivity, along with the nested
 * factory type that creates it.
 */
package app.di.factory;

import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity;

import dagger.android.AndroidInjector;

/**
 * 注入应用主界面
 */
public interface WebNaviHomeActivitySubcomponent extends AndroidInjector<MiaojieWebNaviHomeActivity> {

    interface WebNaviHomeActivitySubcomponentBuilder extends AndroidInjector.Factory<MiaojieWebNaviHomeActivity> {

    }

}
