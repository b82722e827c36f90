/*
 * Puts the captured map into the ParamNativeCallJs builder through setDataDirectly in one call,
 * instead of adding values field by field.
 */
package app.devinfo;

import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Uses the given map as the JS callback data.
 */
public final class SetDataAction extends Lambda implements Function1 {
   /**
    * This map is not null-checked here; whatever was passed to the constructor goes to
    * setDataDirectly.
    */
   public final Map $data;

   @Override
   public Object invoke(Object value) {
      ParamNativeCallJs js = (ParamNativeCallJs) value;
      Intrinsics.checkParameterIsNotNull(js, "$receiver");
      js.setDataDirectly(this.$data);
      return Unit.INSTANCE;
   }

   public SetDataAction(Map data) {
      // Arity one for Lambda, matching invoke's builder argument.
      super(1);
      this.$data = data;
   }
}
