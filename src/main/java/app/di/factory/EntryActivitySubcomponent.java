/*
 * Declares the dagger.android injector for MiaojieEntryActivity, along with the nested factory
 * type that creates it.
 */
package app.di.factory;

import com.qihoo.qihooloannavigation.activity.MiaojieEntryActivity;

import dagger.android.AndroidInjector;

/**
 * 注入
 */
public interface EntryActivitySubcomponent extends AndroidInjector<MiaojieEntryActivity> {

    interface EntryActivitySubcomponentBuilder extends AndroidInjector.Factory<MiaojieEntryActivity> {

    }

}
