/*
 * Stateless error callback, kept as one shared INSTANCE, whose accept does nothing with the
 * throwable.
 */
package app.splash;

import io.reactivex.functions.Consumer;

public final class SplashCountdownErrorConsumer<T>
  implements Consumer<Throwable>
{
  public static final SplashCountdownErrorConsumer INSTANCE = new SplashCountdownErrorConsumer<>();

  // Errors of the countdown are ignored.
  @Override
  public void accept(Throwable error)
  {
  }
}
