/*
 * First step of the file chain: it answers simple bundles with success and message bundles with
 * fail, then ends the JS call. Other bundles pass through unanswered to the big-file steps.
 */
package app.photo.capture;

import com.qihoo.qihooloannavigation.activity.base.CommonWebInterface;
import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;
import io.reactivex.functions.Consumer;

public final class ResultSender<T> implements Consumer {

    public static final ResultSender INSTANCE = new ResultSender<>();

    @Override
    public void accept(Object value) {
        JsCallContext bundle = (JsCallContext)value;
        boolean isSimple = bundle instanceof SimpleRequestDataBundle;
        CommonWebInterface webInterface;
        String callbackId;
        String params;
        if (isSimple) {
            webInterface = bundle.getWebInterface();
            callbackId = bundle.getCallbackId();
            params = ParamNativeCallJs.Companion.success(new NativeCallJsLambda(0, bundle));
        } else {
            // only simple and message bundles are answered here
            if (!(bundle instanceof MsgRequestDataBundle)) {
                return;
            }
            webInterface = bundle.getWebInterface();
            callbackId = bundle.getCallbackId();
            params = ParamNativeCallJs.Companion.fail(new NativeCallJsLambda(1, bundle));
        }
        // The reply is sent before the JS call is ended, and both run on the main thread set by
        // the chain.
        webInterface.callJs(callbackId, params);
        bundle.getWebInterface().onJsCallEnd();
    }
}
