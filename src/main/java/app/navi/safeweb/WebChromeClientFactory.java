package app.navi.safeweb;

import dagger.internal.Preconditions;

import android.webkit.WebChromeClient;

import app.web.clients.FileChooserDelegate;
import app.web.di.RenderView;

import com.qihoo.qihooloannavigation.activity.MiaojieSafeWebActivity;
import com.qihoo.qihooloannavigation.permissions.IPermissionHelper;

/**
 * Builds the WebChromeClient from a FileChooserDelegate, the RenderView, an IPermissionHelper and
 * the activity. Each of these comes from its provider on every get() call.
 */
public final class WebChromeClientFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<FileChooserDelegate> jsBridgeProvider;
    public final javax.inject.Provider<RenderView> renderViewProvider;
    public final javax.inject.Provider<IPermissionHelper> permissionHelperProvider;
    public final javax.inject.Provider<MiaojieSafeWebActivity> activityProvider;

    @Override
    public Object get() {
        // The four providers are read in this order, before any cast. A wrong provider type only
        // fails at the matching cast below.
        Object jsBridge = this.jsBridgeProvider.get();
        RenderView renderView = (RenderView) this.renderViewProvider.get();
        Object permissionHelper = this.permissionHelperProvider.get();
        Object activity = this.activityProvider.get();
        FileChooserDelegate fileChooserDelegate = (FileChooserDelegate) jsBridge;
        IPermissionHelper iPermissionHelper = (IPermissionHelper) permissionHelper;
        SafeActivityModule.SafeActivityProvider safeActivityModule = SafeActivityModule.SafeActivityProvider;
        MiaojieSafeWebActivity miaojieSafeWebActivity = (MiaojieSafeWebActivity) activity;
        // The argument order must match provideWebChromeClient: delegate, render view, permission
        // helper, activity.
        WebChromeClient webChromeClient = safeActivityModule.provideWebChromeClient(fileChooserDelegate, renderView, iPermissionHelper, miaojieSafeWebActivity);
        Object result = webChromeClient;
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    public WebChromeClientFactory(javax.inject.Provider<FileChooserDelegate> jsBridgeProvider, javax.inject.Provider<RenderView> renderViewProvider, javax.inject.Provider<IPermissionHelper> permissionHelperProvider, javax.inject.Provider<MiaojieSafeWebActivity> activityProvider) {
        this.jsBridgeProvider = jsBridgeProvider;
        this.renderViewProvider = renderViewProvider;
        this.permissionHelperProvider = permissionHelperProvider;
        this.activityProvider = activityProvider;
    }
}
