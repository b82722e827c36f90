package app.navi.safeweb;

import dagger.internal.Preconditions;

import app.util.ActivityResultHandler;

import com.qihoo.qihooloannavigation.activity.MiaojieSafeWebActivity;

/**
 * Supplies the activity's ActivityResultHandler from the static SafeActivityModule.provider. The
 * activity is fetched from its provider on every get() call.
 */
public final class ProvideAppDelegateFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<MiaojieSafeWebActivity> activityProvider;

    @Override
    public Object get() {
        Object activity = this.activityProvider.get();
        MiaojieSafeWebActivity instance = (MiaojieSafeWebActivity) activity;
        SafeActivityModule.SafeActivityProvider safeActivityModule = SafeActivityModule.SafeActivityProvider;
        ActivityResultHandler activityResultHandler = safeActivityModule.provideActivityResultHandler(instance);
        Object result = activityResultHandler;
        // The module method is non-@Nullable, so its result goes through this null check before
        // being returned.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    public ProvideAppDelegateFactory(javax.inject.Provider<MiaojieSafeWebActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }
}
