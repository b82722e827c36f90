package app.util;

import android.graphics.Bitmap;

import com.qihoo.qihooloannavigation.utils.SplashInfo;

/**
 * The splash advertisement: the last info the backend gave (common/splashscreen) and its cached
 * image. Implemented by SplashHelperImpl.
 */
public interface SplashHelper {

    /** The stored splash info, or null when there is none. */
    SplashInfo getSplashInfo();

    /** The cached image of the stored splash info, or null when it is not cached. */
    Bitmap loadSplashBitmap();

    /** Asks the backend for the splash info, stores it and caches its image (on the io scheduler). */
    void updateSplashInfo();
}
