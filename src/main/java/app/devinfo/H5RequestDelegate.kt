package app.devinfo

import android.text.TextUtils
import app.debug.h5.DebugHelper
import app.debug.h5.DebugHelperImpl
import app.env.MiaojieConfigsImpl
import app.json.JsonExtractor
import app.network.api.GenericApi
import app.util.Logger
import com.qihoo.qihooloannavigation.activity.base.CommonWebInterface
import com.qihoo.qihooloannavigation.appScope.EnvManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import javax.inject.Inject

// 代 H5 页面发起网络请求，结果通过 JS 回调返回
class H5RequestDelegate : Marker {
    @Inject
    lateinit var webViewService: GenericApi
    @Inject
    lateinit var envManager: EnvManager
    @Inject
    lateinit var debugHelper: DebugHelper

    override fun sendRequest(webInterface: CommonWebInterface, paramsJson: String): Disposable {
        val successCallback = JsonExtractor.INSTANCE.extractString(paramsJson, "", "successCallback")
        val failCallback = JsonExtractor.INSTANCE.extractString(paramsJson, "", "failCallback")
        var url = JsonExtractor.INSTANCE.extractString(paramsJson, "", "data", "url")
        // 调试环境下替换请求地址
        if ((envManager.miaojieConfigs as MiaojieConfigsImpl).isDebug()) {
            url = (debugHelper as DebugHelperImpl).getFrontDelegateUrl(url)
        }
        val type = JsonExtractor.INSTANCE.extractString(paramsJson, "get", "data", "type")
        if (TextUtils.isEmpty(successCallback) || TextUtils.isEmpty(failCallback) || TextUtils.isEmpty(url))
            Logger.error("H5RequestDelegate", "err, request: $paramsJson")
        // 解析 key=value&key=value 形式的请求参数
        val items = JsonExtractor.INSTANCE.extractString(paramsJson, "", "data", "params")
        val runners = HashMap<String, String>()
        if (items != null && !items.isBlank()) {
            var strings = items.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (string in strings) {
                val index = string.indexOf("=")
                if (index != -1 && index != string.length - 1) {
                    val key = string.substring(0, index)
                    val value = string.substring(index + 1, string.length)
                    var valueDecode: String = run {
                        // 备注：解码使用的编码方式需要与编码时的一致
                        try {
                            URLDecoder.decode(value, "UTF-8")
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace()
                            return@run null
                        } catch (e: IllegalArgumentException) {
                            // A stray percent sign is no escape: the value is sent as the page wrote it.
                            value
                        }
                    } ?: ""
                    runners[key] = valueDecode
                }
            }
        }
        if (!url.isBlank() && (type == "get" || type == "post")) {
            val mm = when (type) {
                "get" -> webViewService.getParams(url, runners)
                else -> webViewService.postParams(url, runners)
            }
            return mm
                    .subscribeOn(Schedulers.io()) // 异步请求服务器
                    .observeOn(AndroidSchedulers.mainThread()) // 回到主线程
                    .subscribe(SuccessForwardCallback<String>(webInterface, successCallback), EmptyErrorCallback<Throwable>(webInterface, failCallback)) // 有感知的结果处理
        }
        return InvalidMethodHandler(webInterface, failCallback)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }
}
