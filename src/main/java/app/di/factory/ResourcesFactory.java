/*
 * Provides the Resources of the Application held by the AppContextHolder. A null result fails with
 * a NullPointerException.
 */
package app.di.factory;

import android.content.res.Resources;

import dagger.internal.Factory;

public final class ResourcesFactory implements Factory<Resources> {
  public final AppContextHolder module;

  public ResourcesFactory(AppContextHolder module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    // If getApplication() returns null, this call throws before the null check below is reached.
    Resources provided = module.getApplication().getResources();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
