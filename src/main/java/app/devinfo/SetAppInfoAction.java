/*
 * Fills a ParamNativeCallJs builder with two fields: name taken from the AppInfoCallback's appName
 * and logo taken from the Base64 icon string. Both values are captured at construction and read
 * when invoke runs.
 */
package app.devinfo;

import com.qihoo.qihooloannavigation.webview.js.MiaojieJsInterfaceImpl;
import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Puts the app name and its icon into the JS callback parameters.
 */
public final class SetAppInfoAction extends Lambda implements Function1 {
   public final MiaojieJsInterfaceImpl.AppInfoCallback $appInfo;
   public final String $iconBase64;

   @Override
   public Object invoke(Object value) {
      ParamNativeCallJs js = (ParamNativeCallJs) value;
      Intrinsics.checkParameterIsNotNull(js, "$receiver");
      String appName = this.$appInfo.appName;
      // The checks run in order, so with a valid appName and a null icon, name is already written
      // when the icon check throws.
      Intrinsics.checkExpressionValueIsNotNull(appName, "appName");
      js.field("name", appName);
      String iconBase64 = this.$iconBase64;
      Intrinsics.checkExpressionValueIsNotNull(iconBase64, "iconBase64");
      js.field("logo", iconBase64);
      return Unit.INSTANCE;
   }

   public SetAppInfoAction(MiaojieJsInterfaceImpl.AppInfoCallback appInfo, String iconBase64) {
      // Arity one, since invoke receives only the builder.
      super(1);
      this.$appInfo = appInfo;
      this.$iconBase64 = iconBase64;
   }
}
