/*
 * Dagger factory for the safe web screen's ActivityResultHandler. It holds no handler itself: each
 * get() asks the static module provider for one built from the current activity. Two get() calls
 * therefore share a handler only if provideActivityResultHandler returns the same one.
 */
package app.navi.safeweb;

import dagger.internal.Preconditions;

import app.util.ActivityResultHandler;

import com.qihoo.qihooloannavigation.activity.MiaojieSafeWebActivity;

/**
 * Supplies the activity's ActivityResultHandler from the static SafeActivityModule.SafeActivityProvider. The
 * activity is fetched from its provider on every get() call.
 */
public final class ActivityResultHandlerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<MiaojieSafeWebActivity> activityProvider;

    @Override
    public Object get() {
        MiaojieSafeWebActivity activity = this.activityProvider.get();
        ActivityResultHandler activityResultHandler = SafeActivityModule.SafeActivityProvider.provideActivityResultHandler(activity);
        // The module method is non-@Nullable, so its result goes through this null check before
        // being returned.
        Preconditions.checkNotNull(activityResultHandler, "Cannot return null from a non-@Nullable @Provides method");
        return activityResultHandler;
    }

    public ActivityResultHandlerFactory(javax.inject.Provider<MiaojieSafeWebActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }
}
