package app.devinfo;

import android.location.Location;

import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u0014\u0010\u0002\u001a\u0010\u0012\f\u0012\n \u0005*\u0004\u0018\u00010\u00040\u00040\u0003H\n\u00a2\u0006\u0002\b\u0006", d2 = {"<anonymous>", "", "task", "Lcom/google/android/gms/tasks/Task;", "Landroid/location/Location;", "kotlin.jvm.PlatformType", "onComplete"}, k = 3, mv = {1, 1, 15})
public final class LocationResultCallback<TResult> implements OnCompleteListener<Location> {

  @Override
  public final void onComplete(Task<Location> task) {
    if (task != null) {
      LocationCallback callback;
      if (task.isSuccessful() && task.getResult() != null) {
        Location location = task.getResult();
        double latitude;
        if (location != null) {
          latitude = location.getLatitude();
        } else {
          latitude = 1000.0D;
        }

        location = task.getResult();
        double longitude = location != null ? location.getLongitude() : 1000.0D;

        // 1000 marks a missing coordinate; anything above 500 is rejected
        if (!(longitude > 500) && !(latitude > 500)) {
          callback = this.owner;
          callback.helper.parseAddressFromLatAndLong(latitude, longitude, callback.webInterface, callback.callbackId);
          return;
        }

        callback = this.owner;
        callback.webInterface.callJs(callback.callbackId, ParamNativeCallJs.Companion.error(LocationErrorAction.NULL_RESULT_FAR));
        return;
      }

      callback = this.owner;
      callback.webInterface.callJs(callback.callbackId, ParamNativeCallJs.Companion.error(LocationErrorAction.NULL_RESULT));
      return;
    } else {
      Intrinsics.checkNotNullParameter(task, "task");
      throw null;
    }
  }

public final LocationCallback owner;

public LocationResultCallback(LocationCallback owner) {
    this.owner = owner;
  }

  
}
