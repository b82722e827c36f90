/*
 * Dagger factory that builds a new DebugHelperImpl on every get call and fills its four injected
 * fields from the providers. Construction happens before injection, which is why the helper defers
 * reading preferences to its lazy host set. The dialog helper and the cached target host are left
 * unset.
 */
package app.debug.h5;

import app.util.PrefHelper;

import com.qihoo.qihooloannavigation.appScope.EnvManager;
import com.qihoo.qihooloannavigation.appScope.MiaojieWebNavigator;

import com.qihoo.qihooloannavigation.utils.upgrade.H5ResManager;

public final class DebugHelperImplFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<PrefHelper> prefHelperProvider;
    public final javax.inject.Provider<MiaojieWebNavigator> navigatorProvider;
    public final javax.inject.Provider<H5ResManager> h5ResManagerProvider;
    public final javax.inject.Provider<EnvManager> envManagerProvider;

    @Override
    public Object get() {
        // Fields are assigned directly after construction, so the constructor must not rely on any
        // of them.
        DebugHelperImpl target = new DebugHelperImpl();
        target.prefHelper = this.prefHelperProvider.get();
        target.navigator = this.navigatorProvider.get();
        target.h5ResManager = this.h5ResManagerProvider.get();
        target.envManager = this.envManagerProvider.get();
        return target;
    }

    public DebugHelperImplFactory(javax.inject.Provider<PrefHelper> prefHelperProvider, javax.inject.Provider<MiaojieWebNavigator> navigatorProvider, javax.inject.Provider<H5ResManager> h5ResManagerProvider, javax.inject.Provider<EnvManager> envManagerProvider) {
        this.prefHelperProvider = prefHelperProvider;
        this.navigatorProvider = navigatorProvider;
        this.h5ResManagerProvider = h5ResManagerProvider;
        this.envManagerProvider = envManagerProvider;
    }
}
