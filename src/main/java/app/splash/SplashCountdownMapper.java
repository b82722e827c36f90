package app.splash;

import io.reactivex.functions.Function;

public final class SplashCountdownMapper<T, R> implements Function<T, R> {
  public final SplashFragment fragment;

  public SplashCountdownMapper(SplashFragment fragment) {
    this.fragment = fragment;
  }

  // Maps the elapsed seconds to the seconds left in the countdown.
  @Override
  public Object apply(Object elapsed) {
    Long timePassed = (Long) elapsed;
    // For example, a default of 5 with 2 elapsed gives 3. Zero or below means the time is up.
    return (int) (fragment.defaultSplashCountDownSeconds - timePassed);
  }
}
