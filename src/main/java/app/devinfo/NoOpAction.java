/*
 * Leaves the ParamNativeCallJs it gets untouched; ErrorCallback builds its callback payload from
 * the shared INSTANCE.
 */
package app.devinfo;

import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function1 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // The cast is the only effect, so a wrong argument type still fails.
        ParamNativeCallJs paramNativeCallJs = (ParamNativeCallJs) value;
        return Unit.INSTANCE;
    }
}
