/*
 * Sets the message PERMISSION_DENIED on a ParamNativeCallJs; takePhoto sends the shared INSTANCE
 * to the page when the camera or storage permission is refused, so no photo result follows.
 */
package app.devinfo;

import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PermissionDeniedAction extends Lambda implements Function1 {
    public static final PermissionDeniedAction INSTANCE = new PermissionDeniedAction();

    public PermissionDeniedAction() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ParamNativeCallJs paramNativeCallJs = (ParamNativeCallJs) value;
        paramNativeCallJs.msg("PERMISSION_DENIED");
        return Unit.INSTANCE;
    }
}
