/*
 * Declares the dagger.android injector for MiaojieIntroActivity, along with the nested factory
 * type that creates it.
 */
package app.di.factory;

import com.qihoo.qihooloannavigation.activity.MiaojieIntroActivity;

import dagger.android.AndroidInjector;

/**
 * 注入
 */
public interface IntroActivitySubcomponent extends AndroidInjector<MiaojieIntroActivity> {

    interface IntroActivitySubcomponentBuilder extends AndroidInjector.Factory<MiaojieIntroActivity> {

    }

}
