package app.activity.base;

/**
 * The back-press interceptor under its top-level name; it is BaseActivity.IBackPressedInterceptor.
 */
public interface IBackPressedInterceptor extends BaseActivity.IBackPressedInterceptor {
}
