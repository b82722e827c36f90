package app.launch.ui;

import android.view.View;

public final class BackButtonClickListener
  implements View.OnClickListener
{
  public final BackActivityRef activityRef;

  public BackButtonClickListener(BackActivityRef activityRef)
  {
    this.activityRef = activityRef;
  }

  @Override
  public final void onClick(View v)
  {
    // Treats the click like the system back key by calling onBackPressed.
    activityRef.this$0.onBackPressed();
  }
}
