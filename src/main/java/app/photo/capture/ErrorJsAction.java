/*
 * Builder for the fail reply sent when the big-file chain errors; it adds no fields of its own and
 * only checks that its receiver is non-null.
 */
package app.photo.capture;

import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ErrorJsAction extends Lambda implements Function1 {

    public static final ErrorJsAction INSTANCE = new ErrorJsAction();

    public ErrorJsAction() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ParamNativeCallJs receiver = (ParamNativeCallJs)value;
        // A null receiver throws here, so the builder never returns for it.
        if (receiver == null) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
