/*
 * Routes a JS request to build a big data file by the type read from data.type in its JSON
 * parameters. Only "photo" is handled, and it is passed with the raw parameters to the photo
 * helper; any other type falls through and nothing is answered.
 */
package app.photo.capture;

import com.qihoo.qihooloannavigation.activity.base.MiaojieWebInterface;
import com.qihoo.qihooloannavigation.webview.js.bigFile.BigFileJsEntryHelper;

import app.json.JsonExtractor;
import kotlin.jvm.internal.Intrinsics;

public final class BigFileJsEntryDispatcher
implements BigFileJsEntryHelper
{
    @Override
    public void generateBigDataFile(MiaojieWebInterface webInterface, String paramsJsCallNative)
    {
        // Both arguments must be non-null; the Kotlin check throws with the parameter name before
        // any parsing.
        if (webInterface == null) {
            Intrinsics.checkNotNullParameter(webInterface, "webInterface");
            throw null;
        }
        if (paramsJsCallNative == null) {
            Intrinsics.checkNotNullParameter(paramsJsCallNative, "paramsJsCallNative");
            throw null;
        }
        String type = JsonExtractor.INSTANCE.extractString(paramsJsCallNative, "", new String[] { "data", "type" });
        // 106642994 is the hash code of "photo"
        if (type.hashCode() == 106642994) {
            // The equals test is needed because different strings can share a hash code.
            if (type.equals("photo"))
            {
                PhotoCaptureHelper photoCaptureHelper = (PhotoCaptureHelper)photoBigFileJsHelper;
                if (photoCaptureHelper != null)
                {
                    photoCaptureHelper.generateBigFileOnPhoto(webInterface, paramsJsCallNative);
                    return;
                }
                // An unset helper field throws rather than silently dropping a photo request.
                Intrinsics.throwUninitializedPropertyAccessException("photoBigFileJsHelper");
                throw null;
            }
        }
    }
    
    public BigFileJsEntryDispatcher() {
    }
    
    public PhotoBigFileJsHelper photoBigFileJsHelper;
}
