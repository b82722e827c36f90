package app.ui.push;

import android.content.Context;

import com.qihoo.qihooloannavigation.appScope.EnvManager;
import com.qihoo.qihooloannavigation.appScope.MiaojieWebNavigator;
import com.qihoo.qihooloannavigation.sdkInterface.IVestConfigs;

public final class WebPagePushManagerImpl_Factory implements n.c.b {
    
    public final p.a.a_2<Context> contextProvider;
    public final p.a.a_2<EnvManager> envManagerProvider;
    public final p.a.a_2<IVestConfigs> vestConfigsProvider;
    public final p.a.a_2<MiaojieWebNavigator> navigatorProvider;
    
    public WebPagePushManagerImpl_Factory(p.a.a_2<Context> contextProvider,
            p.a.a_2<EnvManager> envManagerProvider,
            p.a.a_2<IVestConfigs> vestConfigsProvider,
            p.a.a_2<MiaojieWebNavigator> navigatorProvider) {
        this.contextProvider = contextProvider;
        this.envManagerProvider = envManagerProvider;
        this.vestConfigsProvider = vestConfigsProvider;
        this.navigatorProvider = navigatorProvider;
    }
    
    @Override
    public Object get() {
        WebPagePushManagerImpl instance = new WebPagePushManagerImpl(contextProvider.get());
        instance.envManager = envManagerProvider.get();
        instance.vestConfigs = vestConfigsProvider.get();
        instance.navigator = navigatorProvider.get();
        return instance;
    }
    
}
