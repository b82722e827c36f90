/*
 * Runs an HTTP request for a web page and answers through the page's named JS callbacks.
 * sendRequest reads the callback names, URL, method and parameter string from the page's JSON,
 * decodes the parameters and sends a GET or POST on an io thread. Results come back on the main
 * thread to the success or failure forwarder. Any other method, or a blank URL, goes straight to
 * the failure path.
 */
package app.devinfo

import android.text.TextUtils
import app.debug.h5.DebugHelper
import app.debug.h5.DebugHelperImpl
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
class H5RequestDelegate : H5RequestSender {
    /**
     * These lateinit fields must be injected before sendRequest runs, or reading them throws.
     */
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
        if (envManager.miaojieConfigs.isDebug()) {
            // In debug mode this cast needs the injected helper to be a DebugHelperImpl.
            url = (debugHelper as DebugHelperImpl).getFrontDelegateUrl(url)
        }
        val type = JsonExtractor.INSTANCE.extractString(paramsJson, "get", "data", "type")
        // Missing fields are only logged and the request still goes on. An empty URL ends in the
        // failure handler below.
        if (TextUtils.isEmpty(successCallback) || TextUtils.isEmpty(failCallback) || TextUtils.isEmpty(url))
            Logger.error("H5RequestDelegate", "err, request: $paramsJson")
        // 解析 key=value&key=value 形式的请求参数
        val paramsText = JsonExtractor.INSTANCE.extractString(paramsJson, "", "data", "params")
        val params = HashMap<String, String>()
        if (paramsText != null && !paramsText.isBlank()) {
            // Trailing empty pieces are dropped. For "a=1&b=&c", only a=1 is kept: "b=" has '=' as
            // its last character and "c" has no '='.
            var items = paramsText.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (item in items) {
                val index = item.indexOf("=")
                if (index != -1 && index != item.length - 1) {
                    val key = item.substring(0, index)
                    val value = item.substring(index + 1, item.length)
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
                    // If a key appears twice, the later value overwrites the earlier one.
                    params[key] = valueDecode
                }
            }
        }
        // The match is case-sensitive, so "GET" is sent to InvalidMethodHandler.
        if (!url.isBlank() && (type == "get" || type == "post")) {
            val request = when (type) {
                "get" -> webViewService.getParams(url, params)
                else -> webViewService.postParams(url, params)
            }
            // The caller gets the Disposable back and can cancel the request with it.
            return request
                    .subscribeOn(Schedulers.io()) // 异步请求服务器
                    .observeOn(AndroidSchedulers.mainThread()) // 回到主线程
                    .subscribe(SuccessForwardCallback<String>(webInterface, successCallback), EmptyErrorCallback<Throwable>(webInterface, failCallback)) // 有感知的结果处理
        }
        // The page's failure callback is still called, on the main thread.
        return InvalidMethodHandler(webInterface, failCallback)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }
}
