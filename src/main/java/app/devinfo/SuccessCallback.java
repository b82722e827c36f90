package app.devinfo;

import com.qihoo.qihooloannavigation.activity.base.MiaojieWebInterface;
import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;
import kotlin.Triple;
import io.reactivex.functions.Consumer;

public final class SuccessCallback<T> implements Consumer {
    public final MiaojieWebInterface webInterface;
    public final String callback;

    @Override
    public void accept(Object obj) {
        // Expects ResultTupleMapper's Triple: file id and path first, then the compressed Base64
        // image.
        Triple triple = (Triple) obj;
        String fileId = (String) triple.getFirst();
        String filePath = (String) triple.getSecond();
        String image = (String) triple.getThird();
        this.webInterface.callJs(this.callback, ParamNativeCallJs.Companion.buildFromData(new FileInfoAction(fileId, filePath, image)));
        // The callback id is cleared only after the result is sent.
        this.webInterface.clearCallbackId();
    }

    public SuccessCallback(MiaojieWebInterface miaojieWebInterface, String str) {
        this.webInterface = miaojieWebInterface;
        this.callback = str;
    }
}
