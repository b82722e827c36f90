/*
 * A one-argument Kotlin lambda kept as one shared INSTANCE and passed to
 * ParamNativeCallJs.Companion.create.
 */
package app.devinfo;

import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Leaves the JS callback parameters empty.
 */
public final class NoOpRequiredDevInfoAction extends Lambda implements Function1 {
   public static final NoOpRequiredDevInfoAction INSTANCE = new NoOpRequiredDevInfoAction();

   /**
    * Sets no field, so the page gets empty parameters. RequiredDevInfoErrorHandler uses this.
    */
   @Override
   public Object invoke(Object value) {
      ParamNativeCallJs js = (ParamNativeCallJs) value;
      // A null receiver fails this check and throws before Unit is returned.
      Intrinsics.checkParameterIsNotNull(js, "$receiver");
      return Unit.INSTANCE;
   }

   public NoOpRequiredDevInfoAction() {
      // Arity 1 matches Function1's single parameter.
      super(1);
   }
}
