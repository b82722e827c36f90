/*
 * Dagger factory that supplies a FirebaseAnalytics instance. It takes the Activity from its
 * provider and passes it to AnalyticsModule.AnalyticsProvider.provideAnalytics. If that returns
 * null, checkNotNull throws NullPointerException with the given message.
 */
package app.navi.home;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseAnalyticsProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<Activity> activityProvider;

    @Override
    public Object get() {
        Activity activity = this.activityProvider.get();
        FirebaseAnalytics analytics = AnalyticsModule.AnalyticsProvider.provideAnalytics(activity);
        dagger.internal.Preconditions.checkNotNull(analytics, "Cannot return null from a non-@Nullable @Provides method");
        return analytics;
    }

    public FirebaseAnalyticsProvider(javax.inject.Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }
}
