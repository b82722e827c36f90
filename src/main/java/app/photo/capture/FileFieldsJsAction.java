package app.photo.capture;

import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Fills the success reply: fileId and filePath always, fileContent only when instant data is
 * enabled, then every extra param.
 */
public final class FileFieldsJsAction extends Lambda implements Function1 {

    public final String fileId;
    public final String filePath;
    public final BigFileRequestDataBundle result;
    public final String base64String;

    public FileFieldsJsAction(String fileId2, String str2, BigFileRequestDataBundle bundle, String str3) {
        super(1);
        this.fileId = fileId2;
        this.filePath = str2;
        this.result = bundle;
        this.base64String = str3;
    }

    @Override
    public Object invoke(Object obj) {
        ParamNativeCallJs receiver = (ParamNativeCallJs)obj;

        if (receiver == null) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            throw null;
        }

        receiver.field("fileId", this.fileId);
        receiver.field("filePath", this.filePath);

        // The base64 content is added only when enableInstantData is set; otherwise the reply
        // carries just the id, path and extras.
        if (this.result.getCommonParams().enableInstantData) {
            String content = this.base64String;

            Intrinsics.checkNotNullExpressionValue(content, "base64String");
            receiver.field("fileContent", content);
        }

        // Extra params are written after the fixed fields, so a key such as fileId among them is
        // written second.
        for (Map.Entry<String, String> entry : ((Map<String, String>) this.result.getExtraParams()).entrySet()) {
            receiver.field((String)entry.getKey(), (String)entry.getValue());
        }

        return Unit.INSTANCE;
    }
}
