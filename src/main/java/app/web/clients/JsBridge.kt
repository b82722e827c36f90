/*
 * Turns a JSON prompt message into a reflective call on the JS object. Moshi parses the message.
 * The bridge then looks for a public method with the bundle's name that takes one String and is
 * marked @JavascriptInterface, and invokes it with the params text. Every valid bundle gets
 * answered, even when no method matches or the call throws, so the page never gets the WebView's
 * own prompt dialog for it.
 */
package app.web.clients

import android.webkit.JavascriptInterface
import android.webkit.JsPromptResult
import android.webkit.WebView
import app.util.Logger
import com.qihoo.qihooloannavigation.webview.data.JsCallNativeBundle
import com.qihoo.qihooloannavigation.webview.js.MiaojieJsInterface
import com.squareup.moshi.Moshi

/**
 * The prompt bridge: a prompt whose message is a [JsCallNativeBundle] calls the named method of
 * the same object the WebView got as "LoanNaviInterface", with the bundle's params, and the prompt
 * is answered with an empty text. Any other prompt is left to the WebView.
 */
class JsBridge(val jsInterface: MiaojieJsInterface) : JsPromptDelegate {

    private val bundleAdapter = Moshi.Builder().build().adapter(JsCallNativeBundle::class.java)

    override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean {
        val bundle = try {
            // A blank message or JSON that fails to parse counts as no bundle, and the prompt goes
            // back to the WebView.
            if (message.isNullOrBlank()) null else bundleAdapter.fromJson(message)
        } catch (e: Exception) {
            null
        }
        if (bundle == null || !bundle.isBundleValid) {
            return false
        }
        val methodName = bundle.methodName ?: ""
        // only what the page could call on the object itself
        val method = jsInterface.javaClass.methods.firstOrNull {
            it.name == methodName && it.parameterTypes.contentEquals(arrayOf(String::class.java))
                    && it.isAnnotationPresent(JavascriptInterface::class.java)
        }
        if (method == null) {
            Logger.error("JsBridge", "no bridge method: $methodName")
        } else {
            try {
                method.invoke(jsInterface, bundle.params ?: "")
            } catch (e: Exception) {
                // Reflection wraps what the method throws, so the cause is logged when there is
                // one.
                Logger.error("JsBridge", "$methodName failed: ${e.cause ?: e}")
            }
        }
        result?.confirm("")
        return true
    }
}
