package app.navi.home;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseAnalyticsProvider implements n.c.b {
    public final p.a.a_2<Activity> activityProvider;

    @Override
    public Object get() {
        Activity activity = this.activityProvider.get();
        FirebaseAnalytics analytics = AnalyticsModule.INSTANCE.provideFirebaseAnalytics(activity);
        a.e.a.c.e.o.r_2.b(analytics, "Cannot return null from a non-@Nullable @Provides method");
        return analytics;
    }

    public FirebaseAnalyticsProvider(p.a.a_2<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }
}
