/*
 * Lets BaseActivity ask the safe web activity, on each back press, whether a full screen video
 * should be closed first. It reads the activity's isInFullScreenVideo flag at that moment, so it
 * keeps no state of its own.
 */
package app.launch.ui;

import app.activity.base.BaseActivity;

import com.qihoo.qihooloannavigation.activity.MiaojieSafeWebActivity;

public final class FullScreenVideoBackPressedInterceptor
  implements BaseActivity.IBackPressedInterceptor
{
  public final MiaojieSafeWebActivity activityRef;

  public FullScreenVideoBackPressedInterceptor(MiaojieSafeWebActivity activityRef)
  {
    this.activityRef = activityRef;
  }

  // Consumes the back press while a full screen video is shown.
  @Override
  public final boolean intercept()
  {
    MiaojieSafeWebActivity activity = activityRef;
    // Outside full screen video it returns false, leaving the back press to other handling.
    if (activity.isInFullScreenVideo)
    {
      activity.exitFullScreenMode();
      return true;
    }
    return false;
  }
}
