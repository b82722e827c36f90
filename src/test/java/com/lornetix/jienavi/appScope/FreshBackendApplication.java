package com.lornetix.jienavi.appScope;

import app.start.BackendApplication;

import com.qihoo.qihooloannavigation.appScope.di.AppInjectHelper;

import timber.log.Timber;

/**
 * BackendApplication as a fresh process start: Robolectric runs every test's app in one JVM, so the
 * process-wide graph (AppInjectHelper) and Timber's trees of an earlier test's app (whose backend
 * stand-in has stopped) are replaced by this app's before its onCreate plants its own.
 */
public class FreshBackendApplication extends BackendApplication {
    @Override
    public void onCreate() {
        AppInjectHelper.Companion.instance = new AppInjectHelper(this);
        Timber.uprootAll();
        super.onCreate();
    }
}
