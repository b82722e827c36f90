package app.photo.capture;

import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;

public final class ErrorHandler<T> implements o.c.t.c {

    public final JsCallContext bundle;

    public ErrorHandler(JsCallContext jsThiz) {
        this.bundle = jsThiz;
    }

    @Override
    public void a(Object obj) {
        // Every error gets the same failure reply with no fields, and then the JS call is ended.
        Throwable error = (Throwable)obj;
        this.bundle.getWebInterface().callJs(this.bundle.getCallbackId(), ParamNativeCallJs.Companion.fail(ErrorJsAction.INSTANCE));
        this.bundle.getWebInterface().onJsCallEnd();
    }
}
