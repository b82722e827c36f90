/*
 * Forwards the WebView's chrome callbacks to collaborators given at construction and does no work
 * itself beyond null checks and the location grant. The four-argument constructor passes a null
 * prompt delegate and a null env manager, so prompts there always take the WebView's default
 * handling.
 */
package app.web.clients

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.JsPromptResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.json.ResultCallback
import app.web.di.RenderView
import com.qihoo.qihooloannavigation.appScope.EnvManager
import com.qihoo.qihooloannavigation.permissions.IPermissionHelper

/**
 * The chrome client of the web frames and the safe web screen: file inputs go to the file chooser,
 * prompts to the prompt bridge (frames only), the title and full-screen video to the render view,
 * and a page's location request to the permission helper.
 */
open class MiaojieWebChromeClient(
    private val fileChooserDelegate: FileChooserDelegate,
    private val renderView: RenderView,
    private val permissionHelper: IPermissionHelper,
    private val jsPromptDelegate: JsPromptDelegate?,
    envManager: EnvManager?
) : WebChromeClient() {

    /**
     * The safe web screen's client: it has no prompt bridge; the activity is the screen itself,
     * which is also its render view.
     */
    constructor(
        fileChooserDelegate: FileChooserDelegate,
        renderView: RenderView,
        permissionHelper: IPermissionHelper,
        activity: Activity
    ) : this(fileChooserDelegate, renderView, permissionHelper, null, null)

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // The delegate's answer is returned unchanged. A true result tells the WebView that
        // filePathCallback will get its value later, from the delegate.
        return fileChooserDelegate.onShowFileChooser(webView, filePathCallback, fileChooserParams)
    }

    /** The file input of old WebViews. */
    override fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?, capture: String?) {
        fileChooserDelegate.openFileChooser(uploadMsg, acceptType, capture)
    }

    override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean {
        // The bridge gets the first look at every prompt. When it returns false, the default
        // handling runs, so ordinary prompts still behave as usual.
        if (jsPromptDelegate != null && jsPromptDelegate.onJsPrompt(view, url, message, defaultValue, result)) {
            return true
        }
        return super.onJsPrompt(view, url, message, defaultValue, result)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        // A null title becomes an empty string, so the render view always receives text.
        renderView.renderTitle(title ?: "")
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        // A null view is ignored, and the render view alone shows a non-null one in full screen.
        if (view != null) {
            renderView.renderViewOnFullScreenMode(view)
        }
    }

    override fun onHideCustomView() {
        renderView.exitFullScreenMode()
    }

    override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
        // Fine and coarse location are requested together. Success allows the origin and failure
        // denies it. Retain is false both times, so the WebView asks again the next time this
        // origin wants location. A null callback leaves the request unanswered.
        permissionHelper.ensurePermissionsAndDo(object : ResultCallback<List<String>> {
            override fun onSuccess(result: List<String>) {
                callback?.invoke(origin, true, false)
            }

            override fun onFailure(result: List<String>) {
                callback?.invoke(origin, false, false)
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}
