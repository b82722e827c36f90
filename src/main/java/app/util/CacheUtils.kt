/*
 * Picks a cache folder, preferring external storage, and opens a DiskLruCache there with one value
 * per key, keyed by the MD5 hex of a url. Callers open the cache for one operation and close it
 * again, so no instance is kept between calls; downloads stream straight into the caller's stream.
 */
package app.util

import com.jakewharton.disklrucache.DiskLruCache
import android.content.Context
import android.os.Environment
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object CacheUtils {

    /**
     * Each byte is masked to 0..255 and written as two hex digits, e.g. -1 gives "ff" and 10 gives
     * "a", padded to "0a", so the key has 32 characters.
     */
    fun md5(url: String): String {
        try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(url.toByteArray())
            return digest.digest()
                .fold(StringBuilder()) { buf, elem ->
                    val hex = elem.toInt().and(0xff).toString(16)
                    if (hex.length == 1) {
                        buf.append('0')
                    }
                    buf.append(hex)
                }
                .toString()
        } catch (e: NoSuchAlgorithmException) {
            // Fallback key is the decimal hashCode, which may start with a minus sign.
            return url.hashCode().toString()
        }
    }

    /**
     * 是否已被缓存
     * @param context 上下文
     * @param url 用url来取缓存数据
     * @param dirName 缓存目录名
     * @return bool 是否存在
     */
    fun isCached(context: Context, url: String, dirName: String): Boolean {
        var cache: DiskLruCache? = null
        try {
            cache = openCache(context, dirName, 1, 10 * 1024 * 1024)
            val value = cache!!.get(md5(url))
            // The snapshot holds open streams, so it is closed at once; only its presence matters.
            value?.close()
            return value != null
        } catch (e: IOException) {
            return false
        } finally {
            cache?.close()
        }
    }

    fun getCacheDirectory(context: Context, dirName: String): File {
        var cacheDir: String
        // For dirName "img" this yields <externalCacheDir>/miaojie/lruCache/img on external
        // storage but <cacheDir>/img on the internal fallback.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
            || !Environment.isExternalStorageRemovable()
        ) {
            cacheDir = context.externalCacheDir?.let {
                "${it.path}${File.separator}miaojie${File.separator}lruCache"
            } ?: throw NullPointerException()
        } else {
            cacheDir = context.cacheDir.path
        }
        cacheDir += File.separator + dirName

        return File(cacheDir)
    }

    /**
     * 打开一个流基于硬盘缓存
     */
    fun openCache(
        context: Context,
        dirname: String,
        version: Int,
        maxsize: Long
    ): DiskLruCache? {
        try {
            val directory = getCacheDirectory(context, dirname)
            if (!directory.exists()) {
                directory.mkdirs()
            }
            // valueCount 1 gives each entry a single file at index 0; a version different from the
            // one in the journal makes DiskLruCache discard existing entries.
            return DiskLruCache.open(directory, version, 1, maxsize)
        } catch (e: IOException) {
            return null
        }
    }

    /**
     * 下载数据并输出到outStream里面
     */
    fun download(
        urlStr: String,
        outStream: OutputStream
    ): Boolean {
        var input: InputStream? = null
        var out: BufferedOutputStream? = null
        var conn: HttpURLConnection? = null

        try {
            val url = URL(urlStr)
            conn = url.openConnection() as HttpURLConnection
            input = BufferedInputStream(conn.inputStream, 8 * 1024)
            out = BufferedOutputStream(outStream, 8 * 1024)
            var b: Int
            // Single-byte reads and writes go through the 8 KB buffers; buffered output is flushed
            // only when out is closed in finally, which also closes the caller's stream.
            while (input.read().also { b = it } != -1) {
                out.write(b)
            }
            return true
        } catch (e: IOException) {
        } finally {
            conn?.disconnect()
            try {
                out?.close()
                input?.close()
            } catch (e: IOException) {
            }
        }
        return false
    }

}
