/*
 * Handles a failure while preparing the local H5 content by logging it and then acting as on
 * success: entry is re-enabled, and if Enter was already pressed the activity closes with
 * RESULT_OK.
 */
package app.launch.ui;

import app.R;
import app.util.Logger;

import android.app.Activity;

import com.qihoo.qihooloannavigation.activity.MiaojieIntroActivity;

import io.reactivex.functions.Consumer;

public final class LocalH5ErrorConsumer<T>
  implements Consumer<Throwable>
{
  public final MiaojieIntroActivity activity;

  public LocalH5ErrorConsumer(MiaojieIntroActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void accept(Throwable error)
  {
    Logger logger = Logger.INSTANCE;
    String simpleName = activity.getClass().getSimpleName();
    String message = error.getMessage();
    // A null message is replaced by a fixed text, so the logger always receives a non-null string.
    logger.error(simpleName, message == null ? "error in ensureLocalH5!" : message);
    activity.enableEnter = true;
    if (activity.enterHasBeenPressed)
    {
      activity.setResult(Activity.RESULT_OK);
      activity.finish();
      activity.overridePendingTransition(0, R.anim.alpha_out);
    }
  }
}
