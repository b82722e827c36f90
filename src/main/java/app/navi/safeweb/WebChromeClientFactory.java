/*
 * Dagger factory for the safe web activity's WebChromeClient. It draws a file chooser delegate, a
 * render view, a permission helper and the activity from its providers, then hands them to
 * SafeActivityModule.SafeActivityProvider.provideWebChromeClient. The providers are called again
 * on every get(), so whether two clients share these objects depends on the providers' bindings.
 */
package app.navi.safeweb;

import dagger.internal.Preconditions;

import android.webkit.WebChromeClient;

import app.web.clients.FileChooserDelegate;
import app.web.di.RenderView;

import com.qihoo.qihooloannavigation.activity.MiaojieSafeWebActivity;
import com.qihoo.qihooloannavigation.permissions.IPermissionHelper;

public final class WebChromeClientFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<FileChooserDelegate> fileChooserDelegateProvider;
    public final javax.inject.Provider<RenderView> renderViewProvider;
    public final javax.inject.Provider<IPermissionHelper> permissionHelperProvider;
    public final javax.inject.Provider<MiaojieSafeWebActivity> activityProvider;

    @Override
    public Object get() {
        // The four providers are read in this order.
        FileChooserDelegate fileChooserDelegate = this.fileChooserDelegateProvider.get();
        RenderView renderView = this.renderViewProvider.get();
        IPermissionHelper permissionHelper = this.permissionHelperProvider.get();
        MiaojieSafeWebActivity activity = this.activityProvider.get();
        WebChromeClient webChromeClient = SafeActivityModule.SafeActivityProvider.provideWebChromeClient(fileChooserDelegate, renderView, permissionHelper, activity);
        // A null result is rejected here. Dagger's Preconditions.checkNotNull throws
        // NullPointerException with this message, so callers never receive null.
        Preconditions.checkNotNull(webChromeClient, "Cannot return null from a non-@Nullable @Provides method");
        return webChromeClient;
    }

    /**
     * The constructor parameter order matches the order of the provideWebChromeClient arguments.
     * Swapping two providers of the same generic type would compile, so keep the order intact.
     */
    public WebChromeClientFactory(javax.inject.Provider<FileChooserDelegate> fileChooserDelegateProvider, javax.inject.Provider<RenderView> renderViewProvider, javax.inject.Provider<IPermissionHelper> permissionHelperProvider, javax.inject.Provider<MiaojieSafeWebActivity> activityProvider) {
        this.fileChooserDelegateProvider = fileChooserDelegateProvider;
        this.renderViewProvider = renderViewProvider;
        this.permissionHelperProvider = permissionHelperProvider;
        this.activityProvider = activityProvider;
    }
}
