/*
 * Click listener that forwards every click to the held activity's onBackPressed, so the view acts
 * as a back button.
 */
package app.launch.ui;

import android.view.View;

public final class BackButtonClickListener
  implements View.OnClickListener
{
  public final android.app.Activity activityRef;

  public BackButtonClickListener(android.app.Activity activityRef)
  {
    this.activityRef = activityRef;
  }

  @Override
  public final void onClick(View v)
  {
    activityRef.onBackPressed();
  }
}
