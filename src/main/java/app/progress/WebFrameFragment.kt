/*
 * Hosts one web page in a fragment. setupView themes the toolbar, hands the WebView to the
 * injected initializer, wires the error-view clicks and then loads the url argument. Every load
 * goes through loadPage, which maps a relative url into the local H5 package and, when that file
 * is absent, runs onLocalPageNotFound to download, unzip and load it again. Calls from the page's
 * JS helpers arrive through the MiaojieWebInterface methods and are posted to the UI thread before
 * they touch the WebView or the loading dialog. Rx work is collected in disposables and disposed
 * in onDestroy.
 */
package app.progress

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import app.R
import app.res.ViewIds
import app.util.DialogHelper
import app.util.WebThemeManager
import app.web.BaseFragment
import app.web.di.RenderView
import app.web.di.RenderViewControl
import app.webframe.js.api.WebViewInitializer
import com.qihoo.qihooloannavigation.activity.base.MiaojieWebInterface
import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity
import com.qihoo.qihooloannavigation.appScope.EnvManager
import com.qihoo.qihooloannavigation.appScope.MiaojieWebNavigator
import com.qihoo.qihooloannavigation.fragment.web.WebTabContainer
import com.qihoo.qihooloannavigation.utils.android.ViewFetcher
import com.qihoo.qihooloannavigation.utils.upgrade.H5ResManager
import com.qihoo.qihooloannavigation.widget.TCWebToolbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import java.io.File

/**
 * One page of the frame container (also named MiaojieWebFragment): its WebView, set up by the
 * injected initializer (settings, clients and the "LoanNaviInterface" object), its toolbar, the
 * network-error view, and the download of the H5 package when the page is missing from it. The JS
 * helpers reach the page through it (MiaojieWebInterface).
 */
class WebFrameFragment : BaseFragment(), RenderView, MiaojieWebInterface, ViewFetcher {

    /**
     * This lateinit field and the ones below must be assigned before setupView runs, since
     * setupView reads them; reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var webTabContainer: WebTabContainer

    lateinit var navigator: MiaojieWebNavigator

    lateinit var envManager: EnvManager

    lateinit var h5ResManager: H5ResManager

    lateinit var webThemeManager: WebThemeManager

    /** Sets up the WebView (WebFragmentInjectorModule's provideWebViewInitializer). */
    lateinit var webViewInitializer: WebViewInitializer

    /** The loading dialog while it shows (see ProgressDialogRunnable). */
    var progressDialog: DialogHelper? = null

    /**
     * Holds the download started by onLocalPageNotFound and whatever the JS helpers add through
     * addDisposable. Once it is disposed in onDestroy, anything added later is disposed at once.
     */
    private val disposables = CompositeDisposable()

    /** What the page's back button calls instead of going back (setHeader's leftCallback). */
    private var leftCallback = ""

    /** The page this frame was made for. */
    val url: String
        get() = arguments?.getString(KEY_URL) ?: ""

    /**
     * forward passes this theme on, so frames opened from this one share it.
     */
    val theme: String
        get() = arguments?.getString(KEY_THEME) ?: "default"

    /**
     * The view cache is looked up on every read, so this works only while the fragment's view
     * exists; the cast throws when the view is missing.
     */
    val webView: WebView
        get() = findCachedView(ViewIds.webView) as WebView

    override fun getLayoutResId(): Int = R.layout.fragment_miaojie_web

    override fun setupView(savedInstanceState: Bundle?) {
        // The last argument tells the theme manager whether the host is the navigation home
        // activity.
        webThemeManager.applyTheme(findCachedView(ViewIds.tool_bar) as TCWebToolbar, theme,
            activity is MiaojieWebNaviHomeActivity)
        webViewInitializer.init(webView)
        findCachedView(ViewIds.container_network_error)?.setOnClickListener(RetryClickListener(ErrorRetryHost(this)))
        // Only debug configs let the error image open the debug settings.
        if (envManager.miaojieConfigs.isDebug) {
            findCachedView(ViewIds.img_network_err)?.setOnClickListener(OpenDebugSettingsListener(this))
        }
        // The load comes last, after the initializer has set up the WebView's clients.
        loadPage(url)
    }

    /** Loads a page of the H5 package or a web page; a page missing from the package is downloaded first. */
    private fun loadPage(pageUrl: String) {
        val resolvedUrl = h5ResManager.resolveUrl(pageUrl)
        val uri = Uri.parse(resolvedUrl)
        // Only file urls are checked. A null path counts as missing because File("") does not
        // exist. The page is then not loaded until the download path finishes.
        if ("file" == uri.scheme && !File(uri.path ?: "").exists()) {
            onLocalPageNotFound()
            return
        }
        webView.loadUrl(resolvedUrl)
    }

    fun findCachedView(id: Int): View? = findViewCached(id)

    /**
     * Lookups go to the fragment's root view; requireView throws before the view is created or
     * after it is destroyed.
     */
    override fun <T : View> findViewById(id: Int): T = requireView().findViewById(id)

    /** True when url is this frame's page (the same path, as the container keys its frames). */
    fun canHandleUrl(url: String): Boolean = frameKey(url) == frameKey(this.url)

    private fun frameKey(url: String): String? = Uri.parse(url).path ?: Uri.parse(url).host

    /** Calls a function of the page without arguments. */
    fun callJsFunction(functionName: String) {
        // The name is inserted as is, so it must be a callable expression in the page; the result
        // is discarded.
        runOnUiThread(Runnable { webView.evaluateJavascript("$functionName()", null) })
    }

    /** Hands data to a handler function of the page. */
    fun callWebHandler(handlerName: String, data: String) {
        callJs(handlerName, data)
    }

    /**
     * The navigator came back to this frame from fromUrl: toUrl is shown here, and the params go to
     * the page's onBack handler.
     */
    fun onBack(fromUrl: String, toUrl: String, params: String) {
        hideNetworkError()
        if (toUrl.isNotBlank() && h5ResManager.resolveUrl(toUrl) != webView.url) {
            loadPage(toUrl)
        }
        if (params.isNotEmpty()) {
            callWebHandler("onBack", params)
        }
    }

    /** The page's back callback first, then the page history; at the first page the navigator goes back. */
    override fun onBackPressed(): Boolean {
        // A callback set by the page takes over the back key until it is replaced. Through openUrl
        // and callJs it runs as callback("") with an empty string argument.
        if (leftCallback.isNotEmpty()) {
            openUrl(leftCallback, "")
            return true
        }
        if (webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return OpenCurrentUrlAction(HostRef(this)).isReady
    }

    /** Loads the page that failed again. */
    fun retry() {
        hideNetworkError()
        // Falls back to the argument url when the WebView has loaded nothing yet.
        loadPage(webView.url ?: url)
    }

    fun getDebugActivity(): Activity = requireActivity()

    // RenderView

    override fun loadUrl(url: String) {
        loadPage(url)
    }

    override fun reload() {
        webView.reload()
    }

    override fun showErrorPage() {
        findCachedView(ViewIds.container_network_error)?.visibility = View.VISIBLE
    }

    override fun hideNetworkError() {
        findCachedView(ViewIds.container_network_error)?.visibility = View.GONE
    }

    /** The page's title comes from its setHeader call. */
    override fun renderTitle(title: String) {}

    /** Downloads and installs the H5 package, showing its progress, then loads the page again. */
    override fun onLocalPageNotFound() {
        // The loading view is shown before the chain starts; both the success and error paths
        // below hide container_upgrade_h5_when_no_page again.
        runOnUiThread(ShowUpgradeLoadingTask(LoadingOwner(this)))
        // Asks for upgrade info, downloads the zip with progress, unzips it into the web root,
        // then passes the zip to DeleteFileOnSuccess. versionAndZip is (version, zip file) as
        // updateZip pairs them. The whole chain runs on io and its result is delivered on the main
        // thread.
        val download = h5ResManager.checkH5Upgrade()
            .flatMap { upgradeInfo -> h5ResManager.updateZip(upgradeInfo, UpgradeProgressListener(ProgressOwner(this))) }
            .flatMap { versionAndZip ->
                h5ResManager.unZip(versionAndZip.second, versionAndZip.first)
                    .doOnNext(DeleteFileOnSuccess<Boolean>(versionAndZip.second))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                findCachedView(ViewIds.container_upgrade_h5_when_no_page)?.visibility = View.GONE
                // Loads the argument url, resolved again now that the package holds it, not the
                // WebView's current url.
                webView.loadUrl(h5ResManager.resolveUrl(url))
            }, {
                findCachedView(ViewIds.container_upgrade_h5_when_no_page)?.visibility = View.GONE
                // Any failure in the chain ends on the network-error view, from which retry starts
                // over.
                showErrorPage()
            })
        // Kept so onDestroy cancels a download that is still running.
        addDisposable(download)
    }

    /** Leaves full-screen video (the host activity shows it). */
    override fun exitFullScreenMode() {
        (requireActivity() as RenderViewControl).exitFullScreenMode()
    }

    /**
     * Both full-screen calls require the host activity to implement RenderViewControl; any other
     * host throws ClassCastException.
     */
    override fun renderViewOnFullScreenMode(view: View) {
        (requireActivity() as RenderViewControl).renderViewOnFullScreenMode(view)
    }

    // MiaojieWebInterface

    override fun getHostUrl(): String = webView.url ?: url

    /**
     * The runnable is dropped when the fragment is detached, so every UI-thread call below does
     * nothing then.
     */
    override fun runOnUiThread(runnable: Runnable) {
        activity?.runOnUiThread(runnable)
    }

    /**
     * Opens url as a new frame in the container with this theme, whereas forwardInside loads it in
     * this WebView.
     */
    override fun forward(url: String) {
        webTabContainer.launchTo(url, theme)
    }

    override fun forwardInside(url: String) {
        loadPage(url)
    }

    /**
     * Only calls the page function named callback with params; nothing is loaded here.
     */
    override fun openUrl(callback: String, params: String) {
        callJs(callback, params)
    }

    /**
     * Replaces any earlier callback; an empty string restores normal back handling.
     */
    override fun setLeftCallback(callback: String) {
        leftCallback = callback
    }

    override fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /** Calls the page's function named callback with params as its one (string) argument. */
    override fun callJs(callback: String, params: String) {
        // An empty callback name makes the call a no-op.
        if (callback.isEmpty()) {
            return
        }
        // JSONObject.quote turns params into a JS string literal with quotes escaped. For example,
        // callback "cb" with params {"a":1} runs cb("{\"a\":1}").
        runOnUiThread(Runnable { webView.evaluateJavascript("$callback(${JSONObject.quote(params)})", null) })
    }

    /** The JS call is over: its loading goes and the page takes touches again. */
    override fun onJsCallEnd() {
        setLoading(false)
        setEnabled(true)
    }

    /** The callback of the JS call in progress has been answered: the loading shown for it goes. */
    override fun clearCallbackId() {
        setLoading(false)
    }

    override fun setActivityResultHandler(handler: app.activity.base.ActivityResultHandler) {
        addActivityResultCaseDelegate(handler)
    }

    /**
     * true posts ProgressDialogRunnable. false dismisses the dialog and clears progressDialog on
     * the UI thread, so a later true can show a new one.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            runOnUiThread(ProgressDialogRunnable(this, false, ""))
        } else {
            runOnUiThread(Runnable {
                progressDialog?.dismiss()
                progressDialog = null
            })
        }
    }

    override fun setEnabled(enabled: Boolean) {
        runOnUiThread(Runnable { webView.isEnabled = enabled })
    }

    /**
     * Disposes pending Rx work so its callbacks stop touching the view, then dismisses any dialog
     * still showing.
     */
    override fun onDestroy() {
        disposables.dispose()
        progressDialog?.dismiss()
        super.onDestroy()
    }

    /** The frame as the upgrade loading task sees it. */
    class LoadingOwner(@JvmField val outer: WebFrameFragment)

    /** The frame as the upgrade progress listener sees it. */
    class ProgressOwner(@JvmField val outer: WebFrameFragment)

    /** The frame as the back action sees it. */
    class HostRef(@JvmField val outer: WebFrameFragment)

    /** The frame as the retry click sees it. */
    class ErrorRetryHost(@JvmField val outer: WebFrameFragment)

    companion object {
        const val KEY_URL = "url"
        const val KEY_THEME = "theme"

        /**
         * Both values go into the arguments, so they survive re-creation of the fragment and are
         * read back by url and theme.
         */
        @JvmStatic
        fun newInstance(url: String, theme: String): WebFrameFragment {
            val fragment = WebFrameFragment()
            val args = Bundle()
            args.putString(KEY_URL, url)
            args.putString(KEY_THEME, theme)
            fragment.arguments = args
            return fragment
        }
    }
}
