/*
 * Reports any failure in the photo pipeline by calling the stored JS callback with a payload built
 * from NoOpAction, then clearing the pending callback id.
 */
package app.devinfo;

import com.qihoo.qihooloannavigation.activity.base.MiaojieWebInterface;
import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;
import io.reactivex.functions.Consumer;

public final class ErrorCallback<T> implements Consumer {
    public final MiaojieWebInterface webInterface;
    public final String callback;

    @Override
    public void accept(Object error) {
        // The error argument is ignored, so no detail reaches the page.
        this.webInterface.callJs(this.callback, ParamNativeCallJs.Companion.buildFromAction(NoOpAction.INSTANCE));
        this.webInterface.clearCallbackId();
    }

    public ErrorCallback(MiaojieWebInterface webInterface, String callback) {
        this.webInterface = webInterface;
        this.callback = callback;
    }
}
