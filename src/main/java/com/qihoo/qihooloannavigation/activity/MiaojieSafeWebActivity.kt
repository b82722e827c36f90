/*
 * Hosts a page in the inherited web view and shows it in full-screen video mode when asked. The
 * companion helpers put the url, params and type extras, and handleIntent reads them to issue a
 * GET or a POST. The two full-screen methods put a video view into the full container and take it
 * out again, and they turn the landscape orientation on and off. They also set
 * isInFullScreenVideo, which onBackPressed and the registered interceptor check. Lifecycle
 * callbacks tell the push manager when the page resumes, pauses or is destroyed.
 */
package com.qihoo.qihooloannavigation.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.qihoo.qihooloannavigation.R
import app.activity.base.BaseActivity
import app.activity.base.BaseWebActivity
import app.ui.push.WebPagePushManagerImpl
import app.web.di.RenderView
import app.launch.ui.FullScreenVideoBackPressedInterceptor
import com.qihoo.qihooloannavigation.appScope.MiaojieWebNavigator
import app.util.WebThemeManager
import com.qihoo.qihooloannavigation.utils.upgrade.H5ResManager
import com.qihoo.qihooloannavigation.widget.TCWebToolbar
import javax.inject.Inject

class MiaojieSafeWebActivity : BaseWebActivity(), RenderView {

    companion object {
        /**
         * Passes empty params and type, so handleIntent falls through to a plain GET.
         */
        fun start(context: Context, moduleName: String, url: String) {
            startWithParams(context, moduleName, url, "", "")
        }

        fun startWithParams(context: Context, moduleName: String, url: String, params: String, type: String) {
            val intent = Intent(context, MiaojieSafeWebActivity::class.java).apply {
                putExtra("moduleName", moduleName)
                putExtra("url", url)
                putExtra("params", params)
                putExtra("type", type)
            }
            context.startActivity(intent)
        }

        fun startForResult(activity: Activity, requestCode: Int, url: String, theme: String, vararg flags: Int) {
            val intent = Intent(activity, MiaojieSafeWebActivity::class.java).apply {
                putExtra("url", url)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    @Inject
    lateinit var webThemeHelper: WebThemeManager

    @Inject
    lateinit var navigator: MiaojieWebNavigator

    @Inject
    lateinit var h5ResManager: H5ResManager

    /**
     * The first access applies the theme and attaches the listener, and later accesses reuse the
     * same view. Both renderTitle and onBackPressed can be that first access.
     */
    private val toolbar by lazy {
        webThemeHelper.applyTheme(findViewById<TCWebToolbar>(R.id.tool_bar), null, false)
        (findViewById<TCWebToolbar>(R.id.tool_bar)).setListener(WebToolbarListener(this@MiaojieSafeWebActivity))
        findViewById<TCWebToolbar>(R.id.tool_bar)
    }

    private val networkErrorView by lazy {
        findViewById<View>(R.id.container_network_error)
    }

    @Inject
    lateinit var pushManager: WebPagePushManagerImpl

    @JvmField var isInFullScreenVideo = false

    override fun hideNetworkError() {
        networkErrorView.visibility = View.GONE
    }

    override fun handleIntent(intent: Intent) {
        // The extras come from the activity's intent property. The type is uppercased, so "post"
        // also takes the POST branch.
        val loadUrl = h5ResManager.resolveUrl(this.intent.getStringExtra("url"))
        val params = this.intent.getStringExtra("params")
        val type = this.intent.getStringExtra("type")?.uppercase()

        // A "POST" type sends the params as the request body
        if (!type.isNullOrEmpty() && "POST" == type) {
            // Empty or missing params still go through postUrl, with a zero-length body.
            val postData = if (!params.isNullOrEmpty()) params.toByteArray() else "".toByteArray()
            webView.get().postUrl(loadUrl, postData)
        } else {
            webView.get().loadUrl(loadUrl)
        }
    }

    override fun renderTitle(title: String) {
        toolbar.showTitle(title, null)
    }

    override fun showErrorPage() {
        networkErrorView.visibility = View.VISIBLE
    }

    override fun onLocalPageNotFound() {}

    override fun exitFullScreenMode() {
        isInFullScreenVideo = false
        findViewById<FrameLayout>(R.id.container_full).removeAllViews()
        findViewById<FrameLayout>(R.id.container_full).visibility = View.GONE
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onBackPressed() {
        // While a video is full screen, the registered interceptor takes the back press.
        if (isInFullScreenVideo) {
            super.onBackPressed()
            return
        }
        // Before navigating, the toolbar, the error view and the close button are reset to their
        // normal browsing state.
        toolbar.onPageBack()
        hideNetworkError()
        findViewById<View>(R.id.iv_close).visibility = View.VISIBLE
        
        if (webView.get().canGoBack()) {
            webView.get().goBack()
        } else {
            // With no history left, the navigator gets the current url, or an empty string when
            // the web view has none.
            navigator.backTo(webView.get().url ?: "", "", "")
        }
    }

    override fun loadUrl(url: String) {
        webView.get().loadUrl(url)
    }

    override fun reload() {
        webView.get().reload()
    }

    /**
     * The mirror of exitFullScreenMode: both change the flag, the visibility of the full container
     * and the requested orientation, which fires onConfigurationChanged.
     */
    override fun renderViewOnFullScreenMode(view: View) {
        isInFullScreenVideo = true
        findViewById<FrameLayout>(R.id.container_full).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.container_full).addView(view)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /**
     * The interceptor is created once, on its first use, which happens when onCreateBegin
     * registers it.
     */
    private val fullScreenVideoBackPressedInterceptor: BaseActivity.IBackPressedInterceptor by lazy {
        FullScreenVideoBackPressedInterceptor(this)
    }

    override fun onCreateBegin() {
        addBackPressedInterceptor(fullScreenVideoBackPressedInterceptor)
    }

    override fun onPostViewCreated() {
        super.onPostViewCreated()
        findViewById<View>(R.id.iv_close).setOnClickListener {
            navigator.backTo(webView.get().url ?: "", "", "")
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape hides the status bar and portrait brings it back. Any other orientation leaves
        // the window flags as they are.
        when (newConfig?.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            }
        }
    }

    override fun onDestroy() {
        // The push manager is notified before super tears the activity down. onPause below does
        // the same, and onResume notifies it only after super has run.
        pushManager.onPageDestroy(this)
        super.onDestroy()
    }

    override fun onPause() {
        pushManager.onPagePause(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        pushManager.onPageResume(this)
    }

    override fun getLayoutResId(): Int = R.layout.activity_common_webview
}
