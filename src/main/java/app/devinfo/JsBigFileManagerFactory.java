package app.devinfo;

import app.debug.h5.DebugHelper;
import app.network.api.GenericApi;
import com.qihoo.qihooloannavigation.appScope.EnvManager;

public final class JsBigFileManagerFactory implements n.c.b {

  public JsBigFileManagerFactory(p.a.a_2<GenericApi> storageProvider, p.a.a_2<EnvManager> envProvider, p.a.a_2<DebugHelper> loggerProvider) {
    super();
    this . storageProvider  = storageProvider;
    this . envProvider  = envProvider;
    this . loggerProvider  = loggerProvider;
  }
public final p.a.a_2<GenericApi> storageProvider;
/**
 * Each call builds a new H5RequestDelegate. Its api, envManager and debugHelper fields are filled
 * from the three providers.
 */
@Override
public final Object get() {
    H5RequestDelegate delegate = new H5RequestDelegate();
    delegate.api = storageProvider .get();
    delegate.envManager = envProvider .get();
    delegate.debugHelper = loggerProvider .get();
    return delegate;
  }

public final p.a.a_2<EnvManager> envProvider;
public final p.a.a_2<DebugHelper> loggerProvider;
}
