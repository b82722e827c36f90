/*
 * Lifecycle callbacks that keep the app component's activity list in step with live activities.
 * Each created activity is added, unless its class name contains com.moxie.client, and each
 * destroyed one is removed. The list is looked up through AppInjectHelper on every call rather
 * than held in a field. The remaining callbacks do nothing.
 */
package app.push;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.lornetix.jienavi.appScope.LorneTixApplication;
import com.qihoo.qihooloannavigation.appScope.di.AppInjectHelper;

import kotlin.text.StringsKt;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final LorneTixApplication application;

    public ActivityTracker(LorneTixApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // The platform can pass a null activity here, and a null is neither tracked nor
        // dereferenced.
        if (activity != null) {
            // This is the fully qualified name, so the case-sensitive contains check below matches
            // the package text anywhere in the name, including subpackages.
            String name = activity.getClass().getName();
            // activities of the com.moxie.client SDK are not tracked
            if (!StringsKt.contains(name, "com.moxie.client", false)) {
                AppInjectHelper.Companion.getInstance(this.application).getAppComponent().activityManager().activities.add(activity);
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity != null) {
            // Removal has no name filter, so it is also attempted for activities that were never
            // added.
            AppInjectHelper.Companion.getInstance(this.application).getAppComponent().activityManager().activities.remove(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
