package app.devinfo;

import app.debug.h5.DebugHelper;
import app.network.api.GenericApi;
import com.qihoo.qihooloannavigation.appScope.EnvManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class H5RequestDelegateFactory implements Factory {

  public H5RequestDelegateFactory(Provider<GenericApi> storageProvider, Provider<EnvManager> envProvider, Provider<DebugHelper> loggerProvider) {
    super();
    this . storageProvider  = storageProvider;
    this . envProvider  = envProvider;
    this . loggerProvider  = loggerProvider;
  }
public final Provider<GenericApi> storageProvider;
/**
 * Each call builds a new H5RequestDelegate. Its api, envManager and debugHelper fields are filled
 * from the three providers.
 */
@Override
public final Object get() {
    H5RequestDelegate delegate = new H5RequestDelegate();
    delegate.webViewService = storageProvider .get();
    delegate.envManager = envProvider .get();
    delegate.debugHelper = loggerProvider .get();
    return delegate;
  }

public final Provider<EnvManager> envProvider;
public final Provider<DebugHelper> loggerProvider;
}
