/*
 * Fills a ParamNativeCallJs with the fields fileId, filePath and image for the success result that
 * SuccessCallback sends through buildFromData.
 */
package app.devinfo;

import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FileInfoAction extends Lambda implements Function1 {
    public final String fileId;
    public final String filePath;
    public final String image;

    public FileInfoAction(String fileId, String filePath, String image) {
        super(1);
        this.fileId = fileId;
        this.filePath = filePath;
        this.image = image;
    }

    @Override
    public Object invoke(Object value) {
        ParamNativeCallJs paramNativeCallJs = (ParamNativeCallJs) value;
        paramNativeCallJs.field("fileId", this.fileId);
        paramNativeCallJs.field("filePath", this.filePath);
        paramNativeCallJs.field("image", this.image);
        return Unit.INSTANCE;
    }
}
