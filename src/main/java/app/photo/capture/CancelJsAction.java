/*
 * Receiver-style lambda that adds no fields to a native-to-JS parameter; it only rejects a null
 * receiver and returns Unit.
 */
package app.photo.capture;

import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CancelJsAction extends Lambda implements Function1 {

    public static final CancelJsAction INSTANCE = new CancelJsAction();

    public CancelJsAction() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ParamNativeCallJs paramNativeCallJs = (ParamNativeCallJs)value;
        // A null receiver throws through the Kotlin parameter check, so Unit is returned only for
        // a real receiver.
        if (paramNativeCallJs == null) {
            Intrinsics.checkNotNullParameter(paramNativeCallJs, "$receiver");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
