/*
 * Switches the manual update screen to its failed state. The icon becomes the 404 page image, and
 * the status and description show the update-failed and check-network texts. The percentage and
 * back views are hidden, and the area holding the failed-state buttons is made visible. It changes
 * views, so it has to run on the UI thread.
 */
package app.launch.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qihoo.qihooloannavigation.activity.ManualUpdateH5Activity;

import app.res.DrawableIds;
import app.res.StringIds;
import app.res.ViewIds;

public final class ShowUpdateFailedRunnable
  implements Runnable
{
  public final ManualUpdateH5Activity activity;

  public ShowUpdateFailedRunnable(ManualUpdateH5Activity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    ((ImageView)activity.findViewCached(ViewIds.iv_icon)).setImageResource(DrawableIds.page_404);
    TextView tv_status = (TextView)activity.findViewCached(ViewIds.tv_status);
    tv_status.setText(activity.getString(StringIds.update_failed));
    TextView tv_desc = (TextView)activity.findViewCached(ViewIds.tv_desc);
    tv_desc.setText(activity.getString(StringIds.ensure_network_try_again));
    TextView tv_percentage = (TextView)activity.findViewCached(ViewIds.tv_percentage);
    tv_percentage.setVisibility(View.GONE);
    TextView tv_back = (TextView)activity.findViewCached(ViewIds.tv_back);
    tv_back.setVisibility(View.GONE);
    LinearLayout area_failed_btn = (LinearLayout)activity.findViewCached(ViewIds.area_failed_btn);
    area_failed_btn.setVisibility(View.VISIBLE);
  }
}
