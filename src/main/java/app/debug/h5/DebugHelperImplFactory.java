package app.debug.h5;

import app.util.PrefHelper;

import com.qihoo.qihooloannavigation.appScope.EnvManager;
import com.qihoo.qihooloannavigation.appScope.MiaojieWebNavigator;

import app.cache.h5.UpgradeCallback;

public final class DebugHelperImplFactory implements n.c.b {
    public final p.a.a_2<PrefHelper> prefHelperProvider;
    public final p.a.a_2<MiaojieWebNavigator> navigatorProvider;
    public final p.a.a_2<UpgradeCallback> h5ResManagerProvider;
    public final p.a.a_2<EnvManager> envManagerProvider;

    @Override
    public Object get() {
        DebugHelperImpl target = new DebugHelperImpl();
        target.prefHelper = this.prefHelperProvider.get();
        target.navigator = this.navigatorProvider.get();
        target.h5ResManager = this.h5ResManagerProvider.get();
        target.envManager = this.envManagerProvider.get();
        return target;
    }

    public DebugHelperImplFactory(p.a.a_2<PrefHelper> prefHelperProvider, p.a.a_2<MiaojieWebNavigator> navigatorProvider, p.a.a_2<UpgradeCallback> h5ResManagerProvider, p.a.a_2<EnvManager> envManagerProvider) {
        this.prefHelperProvider = prefHelperProvider;
        this.navigatorProvider = navigatorProvider;
        this.h5ResManagerProvider = h5ResManagerProvider;
        this.envManagerProvider = envManagerProvider;
    }
}
