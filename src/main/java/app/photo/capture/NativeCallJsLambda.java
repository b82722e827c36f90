/*
 * Wraps a stored request bundle as a one-argument Kotlin function that passes the bundle's message
 * to a ParamNativeCallJs receiver. The mode picks the cast for the action object: 0 reads it as
 * SimpleRequestDataBundle and 1 as MsgRequestDataBundle. Any other mode throws
 * NullPointerException when invoked.
 */
package app.photo.capture;

import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NativeCallJsLambda extends Lambda implements Function1 {
    /**
     * Cast in invoke according to mode, so its type must match; for example, a mode-0 instance
     * built with a MsgRequestDataBundle fails with ClassCastException.
     */
    public final Object action;
    public final int mode;

    public NativeCallJsLambda(int mode, Object action) {
        // Arity 1 matches the single parameter that invoke accepts.
        super(1);
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke(Object params) {
        switch (this.mode) {
            case 0:
                ParamNativeCallJs paramNativeCallJs = (ParamNativeCallJs) params;
                // A null receiver ends in throw null. Otherwise the same Unit.INSTANCE is returned,
                // whatever the message.
                if (paramNativeCallJs != null) {
                    paramNativeCallJs.msg(((SimpleRequestDataBundle) this.action).getMsg());
                    return Unit.INSTANCE;
                }
                throw null;
            case 1:
                ParamNativeCallJs paramNativeCallJs2 = (ParamNativeCallJs) params;
                if (paramNativeCallJs2 != null) {
                    paramNativeCallJs2.msg(((MsgRequestDataBundle) this.action).getMsg());
                    return Unit.INSTANCE;
                }
                throw null;
            default:
                throw null;
        }
    }
}
