/*
 * Shared function object that the dev-info error path passes to ParamNativeCallJs.Companion.error.
 * It leaves the receiver unchanged and returns Unit, and throws only when the receiver is null.
 */
package app.devinfo;

import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DevInfoErrorAction extends Lambda implements Function1 {
    public static final DevInfoErrorAction INSTANCE = new DevInfoErrorAction();

    @Override
    public Object invoke(Object value) {
        // Casts the argument to ParamNativeCallJs; an argument of any other type fails with
        // ClassCastException.
        return build((ParamNativeCallJs) value);
    }

    public final Unit build(ParamNativeCallJs paramNativeCallJs) {
        if (paramNativeCallJs != null) {
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(paramNativeCallJs, "$receiver");
        throw null;
    }

    public DevInfoErrorAction() {
        super(1);
    }
}
