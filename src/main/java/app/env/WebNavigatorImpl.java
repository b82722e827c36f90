/*
 * Moves back through the open activities, which are kept in the ActivityStack list with the last
 * element on top. backTo picks a destination below the top and finishes everything above it. The
 * destination is the next activity down when the target is empty, or otherwise the nearest one
 * whose canHandleUrl accepts the target. When nothing matches, backTo falls back to
 * reloadHomePage. That method returns to the lowest home activity, or closes everything and starts
 * a new one. Both methods reset the permission helper first.
 */
package app.env;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.activity.base.UrlLoadListener;
import app.util.WebThemeManager;
import app.util.WebThemeSource;

import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity;
import com.qihoo.qihooloannavigation.appScope.MiaojieWebNavigator;
import com.qihoo.qihooloannavigation.permissions.IPermissionHelper;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Web页面之间的导航实现
 */
public final class WebNavigatorImpl implements MiaojieWebNavigator {

    public MiaojieActivityManager activityManager;
    /**
     * Used only when no usable home activity is open, to start a new one.
     */
    public Context context;
    /**
     * Cast to WebThemeManager when theming the home activity on API 23 and above.
     */
    public WebThemeSource webThemeHelper;

    public IPermissionHelper permissionHelper;

    @Override
    public void backTo(String fromUrl, String toUrl, String params) {
        // Runs before any activity is finished. When backTo falls through to reloadHomePage, the
        // reset happens a second time.
        permissionHelper.resetProcessor();

        // Only works with ActivityStack; any other manager throws ClassCastException.
        // The last list element is treated as the top.
        List<Activity> activities = ((ActivityStack) activityManager).activities;
        Activity dstActivity;
        // toUrl must not be null. Example: with the stack [Home, A, B], B on top and an empty
        // toUrl, the result is A. With a single activity the empty case drops into the loop, which
        // starts at -1, never runs and ends in reloadHomePage.
        if (toUrl.isEmpty() && activities.size() > 1) {
            // 目标url为空时，回退到前一个Activity
            dstActivity = activities.get(activities.size() - 1 - 1);
        } else {
            // 否则从栈顶向下找到第一个能处理该url的Activity
            dstActivity = null;
            // The scan starts one below the top, so the current activity is never chosen. With
            // [Home, A, B] and only Home accepting, it checks A and then Home.
            for (int i = activities.size() - 1 - 1; i >= 0; --i) {
                Activity activity = activities.get(i);
                if (activity instanceof UrlLoadListener) {
                    if (((UrlLoadListener) activity).canHandleUrl(toUrl)) {
                        dstActivity = activity;
                        break;
                    }
                }
            }
        }
        // Null here means no match below the top, or a stack of one activity or none.
        if (dstActivity == null) {
            reloadHomePage();
        } else {
            ((ActivityStack) activityManager).finishActivitiesAbove(dstActivity);
            // The urls and params reach the destination only after the activities above it have
            // been finished.
            if (dstActivity instanceof EnvConfigurable) {
                ((EnvConfigurable) dstActivity).configure(fromUrl, toUrl, params);
            }
        }
    }

    @Override
    public void reloadHomePage() {
        permissionHelper.resetProcessor();

        Activity navigationInstance = null;
        // The search walks up from index 0, so with two home activities the one nearest the bottom
        // wins. An empty stack ends in the caught exception, leaving the result null.
        try {
            // 查找第一个navHome实例，找不到时抛出NoSuchElementException
            Iterator<Activity> iterator = ((ActivityStack) activityManager).activities.iterator();
            Activity candidate;
            do {
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                candidate = iterator.next();
            } while (!(candidate instanceof MiaojieWebNaviHomeActivity));
            navigationInstance = candidate;
        } catch (NoSuchElementException nsee) {
            // 没有navHome实例
        }
        // A home activity that is not a UrlLoadListener is treated like a missing one: everything
        // is finished and a new home activity is started.
        if (navigationInstance != null && navigationInstance instanceof UrlLoadListener) {
            // navHome实例存在时回到它并加载首页
            ((ActivityStack) activityManager).finishActivitiesAbove(navigationInstance);
            ((UrlLoadListener) navigationInstance).loadUrl(MiaojieWebNaviHomeActivity.HOME_URL);

            // Below API 23 the theme step is skipped. runOnUiThread makes it run on that
            // activity's UI thread whatever thread called this method.
            if (Build.VERSION.SDK_INT >= 23) {
                final Activity activityToTheme = navigationInstance;
                navigationInstance.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((WebThemeManager) webThemeHelper).applyActivityTheme(activityToTheme, null, true);
                    }
                });
            }
        } else {
            // 没有navHome实例，关闭所有activity并启动navHome
            List<Activity> activities = ((ActivityStack) activityManager).activities;
            // Finishes from the top down, including the bottom activity, before the new home
            // activity starts.
            for (int i = activities.size() - 1; i >= 0; i--) {
                activities.get(i).finish();
            }
            Intent intent = new Intent(context, MiaojieWebNaviHomeActivity.class);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

}
