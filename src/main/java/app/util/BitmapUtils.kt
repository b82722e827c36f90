/*
 * Works on android.graphics.Bitmap only. Scaling keeps the aspect ratio. Encoding holds the whole
 * compressed image in memory before Base64 turns it into one line of text.
 */
package app.util

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * Scales bitmaps down and encodes them as base64 text for the pages.
 */
object BitmapUtils {

    /** The bitmap itself when neither side exceeds maxSize; else a copy whose longer side is maxSize. */
    fun scaleBitmap(bitmap: Bitmap, maxSize: Int): Bitmap {
        val longer = Math.max(bitmap.width, bitmap.height)
        if (longer <= maxSize) {
            return bitmap
        }
        // For example, 4000×3000 with maxSize 1000 gives ratio 0.25 and 1000×750. The max(…, 1)
        // keeps a thin 5000×2 image from rounding its height to 0.
        val ratio = maxSize.toFloat() / longer
        val width = Math.max(Math.round(bitmap.width * ratio), 1)
        val height = Math.max(Math.round(bitmap.height * ratio), 1)
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    /** The bitmap compressed in the given format at full quality, as base64 without line breaks. */
    fun encodeToBase64(image: Bitmap, compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG): String {
        val stream = ByteArrayOutputStream()
        // Quality 100 has no effect for PNG, which is lossless.
        image.compress(compressFormat, 100, stream)
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
    }
}
