/*
 * Two shared function objects used with ParamNativeCallJs.Companion.error when a location lookup
 * fails. invoke dispatches on code, and both handlers set the message LOCATION_RESULT_NULL on the
 * receiver and return Unit.
 */
package app.devinfo;

import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LocationErrorAction extends Lambda implements Function1 {

  
  /**
   * Code 0, used by LocationResultCallback when the location task failed or returned no Location.
   */
  public static final LocationErrorAction NULL_RESULT = new LocationErrorAction(0 );

  
  /**
   * Code 1, used by LocationResultCallback when the latitude or the longitude is above 500.
   */
  public static final LocationErrorAction NULL_RESULT_FAR = new LocationErrorAction(1 );

  @Override
  public final Object invoke(Object receiver) {
    switch (code ) {
    case 0:
    return nullResult((ParamNativeCallJs) receiver);
    case 1:
    return nullResultFar((ParamNativeCallJs) receiver);
    // A code other than 0 or 1 throws a NullPointerException.
    default :
    throw null;
    }
    }

  public final Unit nullResult(ParamNativeCallJs paramNativeCallJs) {
    if (paramNativeCallJs != null) {
      paramNativeCallJs.msg( "LOCATION_RESULT_NULL");
      return Unit.INSTANCE;
    } else {
      Intrinsics.checkNotNullParameter(paramNativeCallJs, "$receiver");
      throw null;
    }
  }
public final int code;
public LocationErrorAction(int code) {
    super(1);
    this . code  = code;
  }public final Unit nullResultFar(ParamNativeCallJs paramNativeCallJs) {
    if (paramNativeCallJs != null) {
      paramNativeCallJs.msg( "LOCATION_RESULT_NULL");
      return Unit.INSTANCE;
    } else {
      Intrinsics.checkNotNullParameter(paramNativeCallJs, "$receiver");
      throw null;
    }
  }
}
