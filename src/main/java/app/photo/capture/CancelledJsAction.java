package app.photo.capture;

import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;

/**
 * Adds no fields. It is sent as a success reply when the activity result is not RESULT_OK (-1).
 */
public final class CancelledJsAction extends i.z.c.i_2 implements i.z.b.l_2 {

    public static final CancelledJsAction INSTANCE = new CancelledJsAction();

    public CancelledJsAction() {
        super(1);
    }

    @Override
    public Object a(Object receiver) {
        ParamNativeCallJs paramNativeCallJs = (ParamNativeCallJs)receiver;
        if (paramNativeCallJs != null) {
            return i.s_2.a;
        }
        i.z.c.h.a("$receiver");
        throw null;
    }
}
