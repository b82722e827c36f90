package app.devinfo;

import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Leaves the JS callback parameters empty.
 */
public final class NoOpDevIdAction extends Lambda implements Function1 {
   public static final NoOpDevIdAction INSTANCE = new NoOpDevIdAction();

   /**
    * Sets no field, so the page gets empty parameters. RequiredDevInfoPresenter.onFailure uses
    * this.
    */
   @Override
   public Object invoke(Object value) {
      ParamNativeCallJs js = (ParamNativeCallJs) value;
      Intrinsics.checkParameterIsNotNull(js, "$receiver");
      return Unit.INSTANCE;
   }

   public NoOpDevIdAction() {
      super(1);
   }
}
