package app.devinfo;

import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FileInfoAction extends Lambda implements Function1 {
    public final String fileId;
    public final String filePath;
    public final String image;

    public FileInfoAction(String str, String str2, String str3) {
        super(1);
        this.fileId = str;
        this.filePath = str2;
        this.image = str3;
    }

    @Override
    public Object invoke(Object obj) {
        ParamNativeCallJs paramNativeCallJs = (ParamNativeCallJs) obj;
        // These three keys form the success payload sent to the page. Renaming one changes what
        // the page receives. Values are passed through unchanged.
        paramNativeCallJs.field("fileId", this.fileId);
        paramNativeCallJs.field("filePath", this.filePath);
        paramNativeCallJs.field("image", this.image);
        return Unit.INSTANCE;
    }
}
