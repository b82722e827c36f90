/*
 * Provides the Application kept by AppContextHolder, asking the holder on every get() instead of
 * caching, so the null check applies to each call.
 */
package app.di.factory;

import android.app.Application;

import dagger.internal.Factory;

public final class ContextFactory implements Factory<Application> {
  public final AppContextHolder module;

  public ContextFactory(AppContextHolder module) {
    this.module = module;
  }

  @Override
  public Application get() {
    Application provided = module.getApplication();
    // Fails fast if module.application is null instead of injecting null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
