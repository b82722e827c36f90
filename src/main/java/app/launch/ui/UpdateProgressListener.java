package app.launch.ui;

import app.util.ProgressListener;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qihoo.qihooloannavigation.activity.ManualUpdateH5Activity;

import app.res.ViewIds;

import kotlin.Metadata;

@Metadata(bv={1, 0, 3}, d1="\0\u0017\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H\u0016\u00a8\u0006\u0006", d2={"com/qihoo/qihooloannavigation/activity/ManualUpdateH5Activity$startUpdate$3$1", "Lcom/qihoo/qihooloannavigation/utils/ProgressListener;", "onProgress", "", "percentage", "", "qihooloannavigation_release"}, k=1, mv={1, 1, 15})
public final class UpdateProgressListener
  implements ProgressListener
{
  public final ManualUpdateH5Activity.UpgradeInfoMapper mapper;

  public UpdateProgressListener(ManualUpdateH5Activity.UpgradeInfoMapper mapper)
  {
    this.mapper = mapper;
  }
  
  @Override
  public void onProgress(int percentage)
  {
    mapper.activity.runOnUiThread(new Runnable()
    {
      @Override
      public final void run()
      {
        // Only a percentage between 0 and 100 is shown
        if (percentage >= 0 && percentage <= 100)
        {
          ProgressBar h5_upgrade_progress = (ProgressBar)mapper.activity.findViewCached(ViewIds.h5_upgrade_progress);
          h5_upgrade_progress.setVisibility(View.VISIBLE);
          h5_upgrade_progress = (ProgressBar)mapper.activity.findViewCached(ViewIds.h5_upgrade_progress);
          h5_upgrade_progress.setProgress(percentage);
          TextView tv_percentage = (TextView)mapper.activity.findViewCached(ViewIds.tv_percentage);
          tv_percentage.setVisibility(View.VISIBLE);
          tv_percentage = (TextView)mapper.activity.findViewCached(ViewIds.tv_percentage);
          tv_percentage.setText(percentage + "%");
        }
        else
        {
          ProgressBar h5_upgrade_progress = (ProgressBar)mapper.activity.findViewCached(ViewIds.h5_upgrade_progress);
          h5_upgrade_progress.setVisibility(View.GONE);
          TextView tv_percentage = (TextView)mapper.activity.findViewCached(ViewIds.tv_percentage);
          tv_percentage.setVisibility(View.GONE);
        }
      }
    });
  }
}
