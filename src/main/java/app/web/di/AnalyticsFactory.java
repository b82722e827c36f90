/*
 * Dagger factory that obtains the FirebaseAnalytics instance for the provided activity through
 * WebContainerModule.Companion.analyticsFor on each get(). If that returns null, it throws
 * NullPointerException with the message shown.
 */
package app.web.di;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsFactory implements Factory {
    public final Provider<Activity> activityProvider;

    @Override
    public Object get() {
        Activity activity = this.activityProvider.get();
        FirebaseAnalytics instance = WebContainerModule.Companion.analyticsFor(activity);
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

    public AnalyticsFactory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }
}
