package app.devinfo;

import android.graphics.Bitmap;

import app.util.BitmapUtils;
import app.util.Logger;
import kotlin.Pair;
import io.reactivex.functions.Function;

public final class CallbackPayloadEncoder<T, R> implements Function<T, R> {
    public static final CallbackPayloadEncoder INSTANCE = new CallbackPayloadEncoder();

    @Override
    public Object apply(Object obj) {
        Pair pair = (Pair) obj;
        Bitmap bitmap = (Bitmap) pair.getFirst();
        Bitmap bitmap2 = (Bitmap) pair.getSecond();
        BitmapUtils bitmapUtils = BitmapUtils.INSTANCE;
        // The original is scaled again with 8000 before encoding. The already scaled copy is
        // encoded as is. Output order stays original, then compressed.
        String encodeToBase64 = bitmapUtils.encodeToBase64(bitmapUtils.scaleBitmap(bitmap, 8000), Bitmap.CompressFormat.JPEG);
        String encodeToBase642 = bitmapUtils.encodeToBase64(bitmap2, Bitmap.CompressFormat.JPEG);
        Logger instance = Logger.INSTANCE;
        StringBuilder sb = new StringBuilder();
        // Only the string lengths are logged, not the Base64 content.
        sb.append("triggerCallbackWithUri, imgString len = ");
        sb.append(encodeToBase64.length());
        sb.append(", compressedImgString len = ");
        sb.append(encodeToBase642.length());
        instance.debug("WebTakePhotoJsHelper", sb.toString());
        return new Pair<>(encodeToBase64, encodeToBase642);
    }
}
