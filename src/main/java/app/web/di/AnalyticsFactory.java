package app.web.di;

import a.e.a.c.e.o.r_2;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Supplies FirebaseAnalytics for the given activity through WebContainerModule.companion. The
 * activity is fetched on every get() call.
 */
public final class AnalyticsFactory implements n.c.b {
    public final p.a.Provider<Activity> activityProvider;

    @Override
    public Object get() {
        Object activityObject = this.activityProvider.get();
        Activity activity = (Activity) activityObject;
        WebContainerModule webContainerModule = WebContainerModule.companion;
        FirebaseAnalytics instance = webContainerModule.provideFirebaseAnalytics(activity);
        Object result = instance;
        r_2.b(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    public AnalyticsFactory(p.a.Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }
}
