/*
 * Error consumer of the file chain: on any failure it sends a fail reply built by ErrorJsAction to
 * the request's callback, then ends the JS call.
 */
package app.photo.capture;

import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;
import io.reactivex.functions.Consumer;

public final class ErrorHandler<T> implements Consumer {

    public final JsCallContext bundle;

    public ErrorHandler(JsCallContext bundle) {
        this.bundle = bundle;
    }

    @Override
    public void accept(Object value) {
        Throwable error = (Throwable)value;
        this.bundle.getWebInterface().callJs(this.bundle.getCallbackId(), ParamNativeCallJs.Companion.fail(ErrorJsAction.INSTANCE));
        this.bundle.getWebInterface().onJsCallEnd();
    }
}
