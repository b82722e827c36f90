/*
 * A raw Factory whose get() returns Object, so users cast the result to H5RequestDelegate; the
 * GenericApi provider's value lands in the field named webViewService.
 */
package app.devinfo;

import app.debug.h5.DebugHelper;
import app.network.api.GenericApi;
import com.qihoo.qihooloannavigation.appScope.EnvManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class H5RequestDelegateFactory implements Factory {

  /**
   * Arguments come in the order get() assigns them: API, env manager, debug helper; none is read
   * until get().
   */
  public H5RequestDelegateFactory(Provider<GenericApi> webViewServiceProvider, Provider<EnvManager> envProvider, Provider<DebugHelper> debugHelperProvider) {
    super();
    this . webViewServiceProvider  = webViewServiceProvider;
    this . envProvider  = envProvider;
    this . debugHelperProvider  = debugHelperProvider;
  }
public final Provider<GenericApi> webViewServiceProvider;
/**
 * Each call builds a new H5RequestDelegate. Its api, envManager and debugHelper fields are filled
 * from the three providers.
 */
@Override
public final Object get() {
    // The new delegate's fields are null until the three lines below assign them.
    H5RequestDelegate delegate = new H5RequestDelegate();
    delegate.webViewService = webViewServiceProvider .get();
    delegate.envManager = envProvider .get();
    delegate.debugHelper = debugHelperProvider .get();
    return delegate;
  }

public final Provider<EnvManager> envProvider;
public final Provider<DebugHelper> debugHelperProvider;
}
