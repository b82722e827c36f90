package app.navi.safeweb;

import a.e.a.c.e.o.r_2;

import app.web.di.RenderView;

import com.qihoo.qihooloannavigation.activity.MiaojieSafeWebActivity;

/**
 * Supplies the RenderView for the safe web activity through SafeActivityModule.provider. The
 * activity is fetched anew on every get() call.
 */
public final class RenderViewFactory implements n.c.b {
    public final p.a.Provider<MiaojieSafeWebActivity> activityProvider;

    @Override
    public Object get() {
        Object activity = this.activityProvider.get();
        MiaojieSafeWebActivity instance = (MiaojieSafeWebActivity) activity;
        SafeActivityModule safeActivityModule = SafeActivityModule.provider;
        RenderView renderView = safeActivityModule.provideRenderView(instance);
        Object result = renderView;
        r_2.b(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    public RenderViewFactory(p.a.Provider<MiaojieSafeWebActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }
}
