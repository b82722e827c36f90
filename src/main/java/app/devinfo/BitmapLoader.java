/*
 * Decodes the image behind the picked or captured Uri into a Bitmap, as the first map step that
 * TakePhotoJsHelperImpl.processCapturedImage runs on the io scheduler.
 */
package app.devinfo;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import com.qihoo.qihooloannavigation.activity.base.MiaojieWebInterface;

import java.io.IOException;
import io.reactivex.functions.Function;

public final class BitmapLoader<T, R> implements Function<T, R> {
    public final MiaojieWebInterface webInterface;

    public BitmapLoader(MiaojieWebInterface webInterface) {
        this.webInterface = webInterface;
    }

    @Override
    public Object apply(Object value) {
        Uri uri = (Uri) value;
        // The content resolver is read from the web interface's activity on each call, not at
        // construction.
        Context context = this.webInterface.getActivity();
        try {
            return MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
        } catch (IOException e) {
            // An IOException ends the stream with an error, which reaches ErrorCallback.
            throw sneakyThrow(e);
        }
    }

    /* Rethrows a checked exception unchanged without declaring it. */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
