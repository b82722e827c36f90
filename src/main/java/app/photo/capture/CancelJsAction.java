package app.photo.capture;

import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;

/**
 * Stateless reply builder that adds no fields, so the shared INSTANCE serves every call; it holds
 * no per-call data.
 */
public final class CancelJsAction extends i.z.c.i_2 implements i.z.b.l_2 {

    public static final CancelJsAction INSTANCE = new CancelJsAction();

    public CancelJsAction() {
        super(1);
    }

    @Override
    public Object a(Object p) {
        ParamNativeCallJs paramNativeCallJs = (ParamNativeCallJs)p;
        if (paramNativeCallJs == null) {
            i.z.c.h.a("$receiver");
            throw null;
        }
        return i.s_2.a;
    }
}
