/*
 * Turns the (original, scaled) bitmap pair from BitmapScaler into two base64 JPEG strings and logs
 * their lengths.
 */
package app.devinfo;

import android.graphics.Bitmap;

import app.util.BitmapUtils;
import app.util.Logger;
import kotlin.Pair;
import io.reactivex.functions.Function;

public final class CallbackPayloadEncoder<T, R> implements Function<T, R> {
    public static final CallbackPayloadEncoder INSTANCE = new CallbackPayloadEncoder();

    @Override
    public Object apply(Object value) {
        Pair pair = (Pair) value;
        Bitmap original = (Bitmap) pair.getFirst();
        Bitmap scaled = (Bitmap) pair.getSecond();
        BitmapUtils bitmapUtils = BitmapUtils.INSTANCE;
        // The large string comes from the original rescaled with a limit of 8000, not from the raw
        // bitmap; it later goes to the big-file manager.
        String imgString = bitmapUtils.encodeToBase64(bitmapUtils.scaleBitmap(original, 8000), Bitmap.CompressFormat.JPEG);
        // Encoded from the 1000-limit bitmap; this string is later sent to the page unchanged.
        String compressedImgString = bitmapUtils.encodeToBase64(scaled, Bitmap.CompressFormat.JPEG);
        Logger logger = Logger.INSTANCE;
        StringBuilder sb = new StringBuilder();
        sb.append("triggerCallbackWithUri, imgString len = ");
        sb.append(imgString.length());
        sb.append(", compressedImgString len = ");
        sb.append(compressedImgString.length());
        logger.debug("WebTakePhotoJsHelper", sb.toString());
        // Order matters: the large string first, the compressed one second, as the flatMap in
        // processCapturedImage reads them.
        return new Pair<>(imgString, compressedImgString);
    }
}
