package unnamed;

import app.photo.capture.MsgRequestDataBundle;
import app.photo.capture.SimpleRequestDataBundle;

import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;

import kt.runtime.s_2;
import i.z.b.l_2;
import i.z.c.h;
import i.z.c.i_2;

/**
 * One-argument lambda that copies a message onto a ParamNativeCallJs receiver. Mode 0 takes it
 * from a SimpleRequestDataBundle and mode 1 from a MsgRequestDataBundle.
 */
public final class NativeCallJsLambda extends i_2 implements l_2 {
    public final Object action;
    public final int mode;

    public NativeCallJsLambda(int i, Object obj) {
        super(1);
        this.mode = i;
        this.action = obj;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.mode) {
            case 0:
                ParamNativeCallJs paramNativeCallJs = (ParamNativeCallJs) obj;
                // A null receiver ends in throw null. Otherwise the same s_2.a is returned,
                // whatever the message.
                if (paramNativeCallJs != null) {
                    paramNativeCallJs.msg(((SimpleRequestDataBundle) this.action).getMsg());
                    return s_2.a;
                }
                h.a("$receiver");
                throw null;
            case 1:
                ParamNativeCallJs paramNativeCallJs2 = (ParamNativeCallJs) obj;
                if (paramNativeCallJs2 != null) {
                    paramNativeCallJs2.msg(((MsgRequestDataBundle) this.action).getMsg());
                    return s_2.a;
                }
                h.a("$receiver");
                throw null;
            default:
                throw null;
        }
    }
}
