package app.devinfo;

import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;

/**
 * Has no state, so the single INSTANCE is shared. build adds nothing and rejects a null receiver.
 */
public final class DevInfoErrorAction extends i.z.c.i_2 implements i.z.b.l_2 {
    public static final DevInfoErrorAction INSTANCE = new DevInfoErrorAction();

    @Override
    public Object a(Object obj) {
        return build((ParamNativeCallJs) obj);
    }

    public final i.s_2 build(ParamNativeCallJs paramNativeCallJs) {
        if (paramNativeCallJs != null) {
            return i.s_2.a;
        }
        i.z.c.h.a("$receiver");
        throw null;
    }

    public DevInfoErrorAction() {
        super(1);
    }
}
