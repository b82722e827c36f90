/*
 * Shared stateless Function1 for ParamNativeCallJs.Companion.create. It checks that the builder is
 * not null and returns Unit without setting any field, so the JS callback goes out with empty
 * parameters.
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
public final class NoOpAppDataAction extends Lambda implements Function1 {
   public static final NoOpAppDataAction INSTANCE = new NoOpAppDataAction();

   @Override
   public Object invoke(Object value) {
      ParamNativeCallJs js = (ParamNativeCallJs) value;
      Intrinsics.checkParameterIsNotNull(js, "$receiver");
      return Unit.INSTANCE;
   }

   public NoOpAppDataAction() {
      // Lambda's constructor argument is the arity, one parameter here.
      super(1);
   }
}
