package app.devinfo;

import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;

/**
 * Location error actions. Code 0 runs nullResult and code 1 runs nullResultFar.
 */
public final class LocationErrorAction extends i.z.c.i_2 implements i.z.b.l_2 {

  
  public static final LocationErrorAction NULL_RESULT = new LocationErrorAction(0 );

  
  public static final LocationErrorAction NULL_RESULT_FAR = new LocationErrorAction(1 );

  @Override
  public final Object a(Object receiver) {
    switch (code ) {
    case 0:
    return nullResult((ParamNativeCallJs) receiver);
    case 1:
    return nullResultFar((ParamNativeCallJs) receiver);
    default :
    throw null;
    }
    }

  /**
   * Sets the message to LOCATION_RESULT_NULL. A null receiver ends in an exception.
   */
  public final i.s_2 nullResult(ParamNativeCallJs paramNativeCallJs) {
    if (paramNativeCallJs != null) {
      paramNativeCallJs.msg( "LOCATION_RESULT_NULL");
      return i.s_2.a;
    } else {
      i.z.c.h.a( "$receiver");
      throw null;
    }
  }
public final int code;
public LocationErrorAction(int code) {
    super(1);
    this . code  = code;
  }public final i.s_2 nullResultFar(ParamNativeCallJs paramNativeCallJs) {
    if (paramNativeCallJs != null) {
      paramNativeCallJs.msg( "LOCATION_RESULT_NULL");
      return i.s_2.a;
    } else {
      i.z.c.h.a( "$receiver");
      throw null;
    }
  }
}
