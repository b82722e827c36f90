package app.util

import a.f.a.a_2
import android.content.Context
import o.c.h
import o.c.t.d
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class CacheFetchFunction(
    private val context: Context,
    private val dirName: String,
    private val url: String
) : d<String, h<a_2.e>> {

    /**
     * The argument is ignored, so the download and the key depend only on url.
     */
    override fun apply(t: String): h<a_2.e> {
        // 最多缓存10M数据
        val cache = CacheUtils.openCache(context, dirName, 1, 10 * 1024 * 1024)

        // 用md5作文件名
        var key: String
        // This must match CacheUtils.md5 so that isCached finds the entries written here.
        try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(url.toByteArray())
            key = digest.digest()
                .fold(StringBuilder()) { buf, elem ->
                    val hex = elem.toInt().and(0xff).toString(16)
                    // This pads bytes below 0x10, so 0x0a becomes "0a" and the key is always 32
                    // characters.
                    if (hex.length == 1) {
                        buf.append('0')
                    }
                    buf.append(hex)
                }
                .toString()
        } catch (e: NoSuchAlgorithmException) {
            key = url.hashCode().toString()
        }
        val editor = cache!!.a(key, -1)
        val outStream = editor.a(0)
        // 从网络读取数据并写入到outStream里面
        if (CacheUtils.download(url, outStream)) {
            if (editor.c) {
                a_2.a(cache, editor, false)
                cache.d(editor.a_5.a_5)
            } else {
                a_2.a(cache, editor, true)
            }
        } else {
            editor.a()
        }
        cache.flush()

        return h.a(cache.b(key))
    }

}
