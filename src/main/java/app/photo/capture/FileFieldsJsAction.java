/*
 * Fills a JS reply with the file's id and path, then its base64 content when the bundle's common
 * parameters enable instant data, and last every extra parameter of the bundle, in that order.
 */
package app.photo.capture;

import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FileFieldsJsAction extends Lambda implements Function1 {

    public final String fileId;
    public final String filePath;
    public final BigFileRequestDataBundle bundle;
    public final String base64String;

    public FileFieldsJsAction(String fileId, String filePath, BigFileRequestDataBundle bundle, String base64String) {
        super(1);
        this.fileId = fileId;
        this.filePath = filePath;
        this.bundle = bundle;
        this.base64String = base64String;
    }

    @Override
    public Object invoke(Object value) {
        ParamNativeCallJs receiver = (ParamNativeCallJs)value;

        if (receiver == null) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            throw null;
        }

        receiver.field("fileId", this.fileId);
        receiver.field("filePath", this.filePath);

        // Content is added only when instant data is on, so with the flag off a null base64 string
        // never reaches the check below.
        if (this.bundle.getCommonParams().enableInstantData) {
            String content = this.base64String;

            Intrinsics.checkNotNullExpressionValue(content, "base64String");
            receiver.field("fileContent", content);
        }

        // Extras are written last, so an extra key such as "fileId" is passed to field after the
        // built-in value; which one wins depends on field.
        for (Map.Entry<String, String> entry : ((Map<String, String>) this.bundle.getExtraParams()).entrySet()) {
            receiver.field(entry.getKey(), entry.getValue());
        }

        return Unit.INSTANCE;
    }
}
