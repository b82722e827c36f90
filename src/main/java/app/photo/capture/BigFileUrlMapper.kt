/*
 * Saves the incoming string as a large file that lives for the bundle's lifeTimeMilli. The
 * resulting id and path pair is then mapped, together with the same string, into callback
 * parameters.
 */
package app.photo.capture

import app.devinfo.JsBigFileManagerImpl
import io.reactivex.functions.Function

// 为传入的数据生成大文件，并将结果转换为回调参数
class BigFileUrlMapper<T: JsCallContext, R : String>(private val bigFileProcessor: BigFileProcessor<*>, private val requestBundle: T) : Function<String, Any> {
    @Throws(Exception::class)
    override fun apply(string: String): Any {
        // The casts require a JsBigFileManagerImpl manager and a BigFileRequestDataBundle bundle.
        return (bigFileProcessor.bigFileManager as JsBigFileManagerImpl)
                .generateBigFileAndGetFileIdToWebRootFilePath(string, (requestBundle as BigFileRequestDataBundle<*>).commonParams.lifeTimeMilli)
                .map(PairToParamsFunction<Pair<String, String>, Any>(string))
    }
}
