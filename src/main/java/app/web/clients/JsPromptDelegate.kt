package app.web.clients

import android.webkit.JsPromptResult
import android.webkit.WebView

/**
 * Takes the chrome client's onJsPrompt: a page can call the bridge through prompt() too.
 */
interface JsPromptDelegate {
    /** True when the prompt was a bridge call and has been answered. */
    fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean
}
