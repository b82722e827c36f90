/*
 * Builds a WebPagePushManagerImpl by passing the Context from its provider to the constructor,
 * then setting the other three dependencies as public fields. Each get() call creates a new
 * instance. The constructor registers each instance as a broadcast receiver, so every call adds
 * another registration.
 */
package app.ui.push;

import android.content.Context;

import com.qihoo.qihooloannavigation.appScope.EnvManager;
import com.qihoo.qihooloannavigation.appScope.MiaojieWebNavigator;
import com.qihoo.qihooloannavigation.sdkInterface.IVestConfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebPagePushManagerImpl_Factory implements Factory {
    
    public final Provider<Context> contextProvider;
    public final Provider<EnvManager> envManagerProvider;
    public final Provider<IVestConfigs> vestConfigsProvider;
    public final Provider<MiaojieWebNavigator> navigatorProvider;
    
    public WebPagePushManagerImpl_Factory(Provider<Context> contextProvider,
            Provider<EnvManager> envManagerProvider,
            Provider<IVestConfigs> vestConfigsProvider,
            Provider<MiaojieWebNavigator> navigatorProvider) {
        this.contextProvider = contextProvider;
        this.envManagerProvider = envManagerProvider;
        this.vestConfigsProvider = vestConfigsProvider;
        this.navigatorProvider = navigatorProvider;
    }
    
    @Override
    public Object get() {
        // The constructor finishes, including its receiver registration, before the fields below
        // are set, so envManager, vestConfigs and navigator are still null at that point.
        WebPagePushManagerImpl instance = new WebPagePushManagerImpl(contextProvider.get());
        instance.envManager = envManagerProvider.get();
        instance.vestConfigs = vestConfigsProvider.get();
        instance.navigator = navigatorProvider.get();
        return instance;
    }
    
}
