/*
 * Dagger factory that builds a new BigFileStateDbHelper on each get call, using the Context the
 * injected provider supplies at that moment.
 */
package app.devinfo;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BigFileStateDbHelperFactory implements Factory {

  public BigFileStateDbHelperFactory(Provider<Context> contextProvider) {
    super();
    this . contextProvider  = contextProvider;
  }
public final Provider<Context> contextProvider;
@Override
public final Object get() {
    return new BigFileStateDbHelper(contextProvider .get());
  }
}
