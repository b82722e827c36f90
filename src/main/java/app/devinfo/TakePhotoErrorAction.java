package app.devinfo;

import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;

/**
 * Error or cancel action for the take-photo flow. The code value picks which handler a() runs.
 */
public final class TakePhotoErrorAction extends i.z.c.i_2 implements i.z.b.l_2 {

  
  public static final TakePhotoErrorAction CANCELED = new TakePhotoErrorAction(0 );

  
  public static final TakePhotoErrorAction NO_DATA = new TakePhotoErrorAction(1 );

  
  public static final TakePhotoErrorAction NO_FILE = new TakePhotoErrorAction(2 );

  /**
   * Dispatches on code: 0 runs canceled, 1 runs noData and 2 runs noFile. A receiver that is not a
   * ParamNativeCallJs fails the cast.
   */
  @Override
  public final Object a(Object receiver) {
    switch (code ) {
    case 0:
    return canceled((ParamNativeCallJs) receiver);
    case 1:
    return noData((ParamNativeCallJs) receiver);
    case 2:
    return noFile((ParamNativeCallJs) receiver);
    default :
    throw null;
    }
    }

  /**
   * Leaves the receiver unchanged. A null receiver ends in an exception.
   */
  public final i.s_2 canceled(ParamNativeCallJs paramNativeCallJs) {
    if (paramNativeCallJs != null) {
      return i.s_2.a;
    } else {
      i.z.c.h.a( "$receiver");
      throw null;
    }
  }
public final int code;
public TakePhotoErrorAction(int code) {
    super(1);
    this . code  = code;
  }public final i.s_2 noData(ParamNativeCallJs paramNativeCallJs) {
    if (paramNativeCallJs != null) {
      return i.s_2.a;
    } else {
      i.z.c.h.a( "$receiver");
      throw null;
    }
  }
public final i.s_2 noFile(ParamNativeCallJs paramNativeCallJs) {
    if (paramNativeCallJs != null) {
      return i.s_2.a;
    } else {
      i.z.c.h.a( "$receiver");
      throw null;
    }
  }
}
