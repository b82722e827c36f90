/*
 * Writes device_id and fcm_token into a ParamNativeCallJs builder from two strings captured at
 * construction.
 */
package app.devinfo;

import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Puts the device id and the push token into the JS callback parameters.
 */
public final class SetDeviceTokenAction extends Lambda implements Function1 {
   public final String $devId;
   public final String $token;

   @Override
   public Object invoke(Object value) {
      ParamNativeCallJs js = (ParamNativeCallJs) value;
      Intrinsics.checkParameterIsNotNull(js, "$receiver");
      String devId = this.$devId;
      // Each value is checked just before it is written. A null devId throws before any field is
      // set, while a null token throws after device_id is already in place.
      Intrinsics.checkExpressionValueIsNotNull(devId, "devId");
      js.field("device_id", devId);
      String token = this.$token;
      Intrinsics.checkExpressionValueIsNotNull(token, "token");
      js.field("fcm_token", token);
      return Unit.INSTANCE;
   }

   /**
    * Order matters: the first string becomes device_id and the second becomes fcm_token.
    */
   public SetDeviceTokenAction(String devId, String token) {
      super(1);
      this.$devId = devId;
      this.$token = token;
   }
}
