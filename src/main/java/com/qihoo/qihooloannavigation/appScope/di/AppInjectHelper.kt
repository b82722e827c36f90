/*
 * Builds the application dependency graph once and sends member injection to it. Building the
 * component and then injecting this helper sets the dispatching injector, which activity and
 * service injection rely on. Fragments are handled differently, by walking up the fragment tree to
 * an owner that has an injector. The companion's SingletonHolder creates the helper from a Context
 * through the constructor reference.
 */
package com.qihoo.qihooloannavigation.appScope.di

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import androidx.fragment.app.Fragment
import app.di.factory.AppComponentImpl
import app.di.factory.AppContextHolder
import com.qihoo.qihooloannavigation.utils.SingletonHolder
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * Holds the app's one graph (AppComponentImpl) and injects activities and services from it;
 * a fragment is injected by the injector of its parent fragment or host activity.
 */
class AppInjectHelper internal constructor(context: Context) {

    /**
     * The cast throws ClassCastException when applicationContext is not an Application.
     */
    val appComponent: MiaojieAppComponent =
        AppComponentImpl(AppContextHolder(context.applicationContext as Application), null)

    /** Set by appComponent.inject(this): maps each activity and service class to its graph. */
    @JvmField
    var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>? = null

    init {
        // Must run before any inject call: until it does, dispatchingAndroidInjector is null and
        // the !! calls below throw.
        appComponent.inject(this)
    }

    fun inject(activity: Activity) {
        dispatchingAndroidInjector!!.inject(activity)
    }

    fun inject(service: Service) {
        dispatchingAndroidInjector!!.inject(service)
    }

    /** Through the nearest parent fragment that has an injector, else the host activity's. */
    fun inject(fragment: Fragment) {
        var parent = fragment.parentFragment
        // Stops at the first ancestor that implements HasAndroidInjector; if there is none, parent
        // ends as null.
        while (parent != null && parent !is HasAndroidInjector) {
            parent = parent.parentFragment
        }
        // Falls back to the host activity. requireActivity throws if the fragment is detached, and
        // the cast throws if the activity has no injector.
        val owner = parent as? HasAndroidInjector ?: fragment.requireActivity() as HasAndroidInjector
        owner.androidInjector().inject(fragment)
    }

    companion object : SingletonHolder<AppInjectHelper, Context>(::AppInjectHelper)
}
