/*
 * Pairs the decoded bitmap with the result of BitmapUtils.scaleBitmap at a limit of 1000, keeping
 * the original first for the encoding step.
 */
package app.devinfo;

import android.graphics.Bitmap;

import app.util.BitmapUtils;
import kotlin.Pair;
import io.reactivex.functions.Function;

public final class BitmapScaler<T, R> implements Function<T, R> {
    public static final BitmapScaler INSTANCE = new BitmapScaler();

    @Override
    public Object apply(Object value) {
        Bitmap bitmap = (Bitmap) value;
        return new Pair<>(bitmap, BitmapUtils.INSTANCE.scaleBitmap(bitmap, 1000));
    }
}
