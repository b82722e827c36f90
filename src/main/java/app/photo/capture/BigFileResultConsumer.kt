/*
 * Turns a large-file result into a call back to the page. It passes the file id, path, base64 data
 * and request bundle to the callback, then marks the JS call as ended.
 */
package app.photo.capture

import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs
import io.reactivex.functions.Consumer

// 将生成的大文件信息回调给 H5
class BigFileResultConsumer<T: JsCallContext>(private val requestBundle: T) : Consumer<Any> {
    @Throws(Exception::class)
    override fun accept(triple: Any) {
        // The value must be a Triple of three strings, in the order id, path, base64. The bundle
        // must be a BigFileRequestDataBundle, or the cast throws.
        val fileId = (triple as Triple<String, String, String>).first
        val filePath = triple.second
        val base64String = triple.third
        with ((requestBundle as BigFileRequestDataBundle<*>)) {
            webInterface.callJs(callback, ParamNativeCallJs.create(FileFieldsJsAction(fileId, filePath, this, base64String)))
            webInterface.onJsCallEnd()
        }
    }
}
