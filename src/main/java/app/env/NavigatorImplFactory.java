/*
 * Builds a WebNavigatorImpl by filling its public fields from five providers: the activity stack,
 * context, theme source, permission helper and environment manager. The fields are set directly
 * after construction, so the navigator is complete only once get() returns. Callers must not use
 * an instance made with the bare constructor, because its fields stay null.
 */
package app.env;

import app.util.WebThemeSource;

import android.content.Context;

import com.qihoo.qihooloannavigation.appScope.EnvManager;
import com.qihoo.qihooloannavigation.permissions.IPermissionHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NavigatorImplFactory implements Factory<WebNavigatorImpl> {
    public final Provider<ActivityStack> activityManagerProvider;
    public final Provider<Context> contextProvider;
    public final Provider<EnvManager> envManagerProvider;
    public final Provider<WebThemeSource> webThemeHelperProvider;
    public final Provider<IPermissionHelper> permissionHelperProvider;

    public NavigatorImplFactory(Provider<ActivityStack> activityManagerProvider,
                                    Provider<Context> contextProvider,
                                    Provider<EnvManager> envManagerProvider,
                                    Provider<WebThemeSource> webThemeHelperProvider,
                                    Provider<IPermissionHelper> permissionHelperProvider) {
        this.activityManagerProvider = activityManagerProvider;
        this.contextProvider = contextProvider;
        this.envManagerProvider = envManagerProvider;
        this.webThemeHelperProvider = webThemeHelperProvider;
        this.permissionHelperProvider = permissionHelperProvider;
    }

    @Override
    public WebNavigatorImpl get() {
        // There is no scoping here, so every call returns a separate navigator instance.
        final WebNavigatorImpl instance = new WebNavigatorImpl();
        instance.activityManager = activityManagerProvider.get();
        instance.context = contextProvider.get();
        // envManager 被取出但不再注入
        envManagerProvider.get();
        // The envManager lookup just above still runs that provider on every call, even though
        // nothing keeps its result.
        instance.webThemeHelper = webThemeHelperProvider.get();
        instance.permissionHelper = permissionHelperProvider.get();
        return instance;
    }
}
