/*
 * Builder passed to the success reply when the activity result is not RESULT_OK, so a cancelled
 * pick is answered as success; it adds no fields of its own.
 */
package app.photo.capture;

import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CancelledJsAction extends Lambda implements Function1 {

    public static final CancelledJsAction INSTANCE = new CancelledJsAction();

    public CancelledJsAction() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        ParamNativeCallJs paramNativeCallJs = (ParamNativeCallJs)receiver;
        // The null test is the reverse of the other builders but has the same effect: non-null
        // returns Unit, null throws.
        if (paramNativeCallJs != null) {
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(paramNativeCallJs, "$receiver");
        throw null;
    }
}
