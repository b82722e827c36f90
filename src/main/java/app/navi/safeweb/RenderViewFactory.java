package app.navi.safeweb;

import dagger.internal.Preconditions;

import app.web.di.RenderView;

import com.qihoo.qihooloannavigation.activity.MiaojieSafeWebActivity;

/**
 * Supplies the RenderView for the safe web activity through SafeActivityModule.SafeActivityProvider. The
 * activity is fetched anew on every get() call.
 */
public final class RenderViewFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<MiaojieSafeWebActivity> activityProvider;

    @Override
    public Object get() {
        MiaojieSafeWebActivity activity = this.activityProvider.get();
        RenderView renderView = SafeActivityModule.SafeActivityProvider.provideMiaojieRenderView(activity);
        Preconditions.checkNotNull(renderView, "Cannot return null from a non-@Nullable @Provides method");
        return renderView;
    }

    public RenderViewFactory(javax.inject.Provider<MiaojieSafeWebActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }
}
