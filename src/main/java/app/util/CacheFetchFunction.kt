/*
 * RxJava mapping step that ignores its input string, downloads the configured url into a
 * DiskLruCache in the named directory and emits the resulting snapshot. The key is the url's MD5
 * hex, built the same way as CacheUtils.md5, so CacheUtils.isCached finds entries written here.
 * Each call downloads again and replaces any earlier entry.
 */
package app.util

import com.jakewharton.disklrucache.DiskLruCache
import android.content.Context
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class CacheFetchFunction(
    private val context: Context,
    private val dirName: String,
    private val url: String
) : Function<String, Observable<DiskLruCache.Snapshot>> {

    /**
     * Network and disk I/O run synchronously here, blocking whichever scheduler calls apply.
     */
    override fun apply(ignored: String): Observable<DiskLruCache.Snapshot> {
        // 最多缓存10M数据
        val cache = CacheUtils.openCache(context, dirName, 1, 10 * 1024 * 1024)

        // 用md5作文件名
        var key: String
        try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(url.toByteArray())
            key = digest.digest()
                .fold(StringBuilder()) { buf, elem ->
                    val hex = elem.toInt().and(0xff).toString(16)
                    if (hex.length == 1) {
                        buf.append('0')
                    }
                    buf.append(hex)
                }
                .toString()
        } catch (e: NoSuchAlgorithmException) {
            key = url.hashCode().toString()
        }
        val editor = cache!!.edit(key)
        val outStream = editor.newOutputStream(0)
        // 从网络读取数据并写入到outStream里面
        if (CacheUtils.download(url, outStream)) {
            // Commit makes the new value visible to get; abort keeps the previous value, or no
            // entry at all.
            editor.commit()
        } else {
            editor.abort()
        }
        cache.flush()
        // the snapshot's streams are open already and stay readable once the cache is closed
        val snapshot = cache.get(key)
        cache.close()

        return Observable.just(snapshot)
    }

}
