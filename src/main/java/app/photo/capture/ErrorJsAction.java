package app.photo.capture;

import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;

/**
 * Adds no fields, so a failure reply carries no error detail. One shared instance serves every
 * call.
 */
public final class ErrorJsAction extends i.z.c.i_2 implements i.z.b.l_2 {

    public static final ErrorJsAction INSTANCE = new ErrorJsAction();

    public ErrorJsAction() {
        super(1);
    }

    @Override
    public Object a(Object obj) {
        ParamNativeCallJs receiver = (ParamNativeCallJs)obj;
        if (receiver == null) {
            i.z.c.h.a("$receiver");
            throw null;
        }
        return i.s_2.a;
    }
}
