/*
 * Three shared function objects that TakePhotoResultCallback passes to ParamNativeCallJs error or
 * cancel calls. Each handler leaves the receiver untouched and returns Unit, so the objects differ
 * only in which photo outcome they are passed for.
 */
package app.devinfo;

import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Error or cancel action for the take-photo flow. The code value picks which handler invoke runs.
 */
public final class TakePhotoErrorAction extends Lambda implements Function1 {

  
  /**
   * Code 0, sent with ParamNativeCallJs.Companion.cancel when the activity result is anything
   * other than RESULT_OK.
   */
  public static final TakePhotoErrorAction CANCELED = new TakePhotoErrorAction(0 );

  
  /**
   * Code 1, sent when a RESULT_OK intent carries data but yields no usable first Uri.
   */
  public static final TakePhotoErrorAction NO_DATA = new TakePhotoErrorAction(1 );

  
  /**
   * Code 2, sent when RESULT_OK came with no data and no captured-image Uri was saved.
   */
  public static final TakePhotoErrorAction NO_FILE = new TakePhotoErrorAction(2 );

  @Override
  public final Object invoke(Object receiver) {
    switch (code ) {
    case 0:
    return canceled((ParamNativeCallJs) receiver);
    case 1:
    return noData((ParamNativeCallJs) receiver);
    case 2:
    return noFile((ParamNativeCallJs) receiver);
    // A code outside 0 to 2 throws a NullPointerException.
    default :
    throw null;
    }
    }

  public final Unit canceled(ParamNativeCallJs paramNativeCallJs) {
    if (paramNativeCallJs != null) {
      return Unit.INSTANCE;
    } else {
      Intrinsics.checkNotNullParameter(paramNativeCallJs, "$receiver");
      throw null;
    }
  }
public final int code;
public TakePhotoErrorAction(int code) {
    super(1);
    this . code  = code;
  }public final Unit noData(ParamNativeCallJs paramNativeCallJs) {
    if (paramNativeCallJs != null) {
      return Unit.INSTANCE;
    } else {
      Intrinsics.checkNotNullParameter(paramNativeCallJs, "$receiver");
      throw null;
    }
  }
public final Unit noFile(ParamNativeCallJs paramNativeCallJs) {
    if (paramNativeCallJs != null) {
      return Unit.INSTANCE;
    } else {
      Intrinsics.checkNotNullParameter(paramNativeCallJs, "$receiver");
      throw null;
    }
  }
}
