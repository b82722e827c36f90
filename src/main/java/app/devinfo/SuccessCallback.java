/*
 * Delivers the finished photo to the page on the main thread: it unpacks the (fileId, filePath,
 * compressed image) triple, sends it as data through FileInfoAction to the stored callback, then
 * clears the callback id.
 */
package app.devinfo;

import com.qihoo.qihooloannavigation.activity.base.MiaojieWebInterface;
import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;
import kotlin.Triple;
import io.reactivex.functions.Consumer;

public final class SuccessCallback<T> implements Consumer {
    public final MiaojieWebInterface webInterface;
    public final String callback;

    @Override
    public void accept(Object value) {
        Triple triple = (Triple) value;
        String fileId = (String) triple.getFirst();
        String filePath = (String) triple.getSecond();
        String image = (String) triple.getThird();
        this.webInterface.callJs(this.callback, ParamNativeCallJs.Companion.buildFromData(new FileInfoAction(fileId, filePath, image)));
        // Clearing comes after callJs, so the id is still set while the result goes out;
        // ErrorCallback keeps the same order.
        this.webInterface.clearCallbackId();
    }

    public SuccessCallback(MiaojieWebInterface webInterface, String callback) {
        this.webInterface = webInterface;
        this.callback = callback;
    }
}
