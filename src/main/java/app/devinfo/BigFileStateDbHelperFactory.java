package app.devinfo;

import android.content.Context;

public final class BigFileStateDbHelperFactory implements n.c.b {

  public BigFileStateDbHelperFactory(p.a.a_2<Context> contextProvider) {
    super();
    this . contextProvider  = contextProvider;
  }
public final p.a.a_2<Context> contextProvider;
/**
 * Builds a new helper on every call from the provider's current context.
 */
@Override
public final Object get() {
    return new BigFileStateDbHelper(contextProvider .get());
  }
}
