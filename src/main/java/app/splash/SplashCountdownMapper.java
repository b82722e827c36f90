package app.splash;

import io.reactivex.functions.Function;

public final class SplashCountdownMapper<T, R> implements Function<T, R> {
  public final SplashFragment presenter;

  public SplashCountdownMapper(SplashFragment presenter) {
    this.presenter = presenter;
  }

  // Maps the elapsed seconds to the seconds left in the countdown.
  @Override
  public Object apply(Object o1) {
    Long timePassed = (Long) o1;
    // For example, a default of 5 with 2 elapsed gives 3. Zero or below means the time is up.
    return (int) (presenter.defaultSplashCountDownSeconds - timePassed);
  }
}
