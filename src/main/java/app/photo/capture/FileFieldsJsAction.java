package app.photo.capture;

import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;

import java.util.Map;

/**
 * Fills the success reply: fileId and filePath always, fileContent only when instant data is
 * enabled, then every extra param.
 */
public final class FileFieldsJsAction extends i.z.c.i_2 implements i.z.b.l_2 {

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
    public Object a(Object obj) {
        ParamNativeCallJs receiver = (ParamNativeCallJs)obj;

        if (receiver == null) {
            i.z.c.h.a("$receiver");
            throw null;
        }

        receiver.field("fileId", this.fileId);
        receiver.field("filePath", this.filePath);

        // The base64 content is added only when enableInstantData is set; otherwise the reply
        // carries just the id, path and extras.
        if (this.result.getCommonParams().enableInstantData) {
            String content = this.base64String;

            i.z.c.h.a(content, "base64String");
            receiver.field("fileContent", content);
        }

        // Extra params are written after the fixed fields, so a key such as fileId among them is
        // written second.
        for (Map.Entry<String, String> entry : this.result.getExtraParams().entrySet()) {
            receiver.field((String)entry.getKey(), (String)entry.getValue());
        }

        return i.s_2.a;
    }
}
