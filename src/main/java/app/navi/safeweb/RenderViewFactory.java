package app.navi.safeweb;

import dagger.internal.Preconditions;

import app.web.di.RenderView;

import com.qihoo.qihooloannavigation.activity.MiaojieSafeWebActivity;

/**
 * Supplies the RenderView for the safe web activity through SafeActivityModule.provider. The
 * activity is fetched anew on every get() call.
 */
public final class RenderViewFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<MiaojieSafeWebActivity> activityProvider;

    @Override
    public Object get() {
        Object activity = this.activityProvider.get();
        MiaojieSafeWebActivity instance = (MiaojieSafeWebActivity) activity;
        SafeActivityModule.SafeActivityProvider safeActivityModule = SafeActivityModule.SafeActivityProvider;
        RenderView renderView = safeActivityModule.provideMiaojieRenderView(instance);
        Object result = renderView;
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    public RenderViewFactory(javax.inject.Provider<MiaojieSafeWebActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }
}
