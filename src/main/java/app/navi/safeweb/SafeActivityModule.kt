/*
 * Wires the dependencies of the safe web screen for Dagger, binding the hosting
 * MiaojieSafeWebActivity as both render view and activity-result handler. Those bindings feed the
 * Miaojie chrome and view clients. provideWebView configures the WebView already in the activity's
 * layout, strips selected JavaScript interfaces and then attaches those clients. Downloads started
 * in the page go to DownloadStartListener, which opens only permitted URLs in an external viewer
 * via ACTION_VIEW.
 */
package app.navi.safeweb

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.res.ViewIds
import app.web.clients.MiaojieWebChromeClient
import app.web.client.MiaojieWebViewClient
import app.web.clients.FileChooserDelegate
import app.web.clients.ShouldOverrideUrlLoadingDelegate
import app.web.di.RenderView as MiaojieRenderView
import app.util.ActivityResultHandler
import app.util.PermittedHostsChecker
import com.qihoo.qihooloannavigation.activity.MiaojieSafeWebActivity
import com.qihoo.qihooloannavigation.appScope.EnvManager
import com.qihoo.qihooloannavigation.permissions.IPermissionHelper
import dagger.Module
import dagger.Provides

@Module
abstract class SafeActivityModule {
    companion object SafeActivityProvider {
        /**
         * The activity itself implements the render view, so the clients built below call back
         * into that same activity instance.
         */
        @Provides
        fun provideMiaojieRenderView(activity: MiaojieSafeWebActivity): MiaojieRenderView = activity

        @Provides
        fun provideActivityResultHandler(activity: MiaojieSafeWebActivity): ActivityResultHandler = activity


        /**
         * The activity is passed both as the render view and directly, so the chrome client can
         * reach it in either role.
         */
        @Provides
        fun provideWebChromeClient(
            fileChooserDelegate: FileChooserDelegate,
            miaojieRenderView: MiaojieRenderView,
            permissionHelper: IPermissionHelper,
            activity: MiaojieSafeWebActivity
        ): WebChromeClient {
            return MiaojieWebChromeClient(
                fileChooserDelegate,
                miaojieRenderView,
                permissionHelper,
                activity
            )
        }

        @Provides
        fun provideWebViewClient(
            shouldOverrideUrlLoadingDelegate: ShouldOverrideUrlLoadingDelegate,
            miaojieRenderView: MiaojieRenderView
        ): WebViewClient {
            return MiaojieWebViewClient(shouldOverrideUrlLoadingDelegate, miaojieRenderView)
        }

        /**
         * The WebView is looked up in the activity's layout, so the content view must be set
         * before this runs; a null lookup fails with a NullPointerException when the settings are
         * read.
         */
        @Provides
        fun provideWebView(
            activity: MiaojieSafeWebActivity,
            webViewClient: WebViewClient,
            webChromeClient: WebChromeClient,
            envManager: EnvManager
        ): WebView {
            val webView = activity.findViewById<WebView>(ViewIds.webView)
            val settings = webView.settings
            settings.javaScriptEnabled = true

            settings.cacheMode = WebSettings.LOAD_DEFAULT
            settings.domStorageEnabled = true
            settings.databaseEnabled = true
            settings.allowFileAccess = true
            settings.setSupportZoom(false)
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            settings.useWideViewPort = true
            settings.savePassword = false

            // Stops pages loaded from file URLs from reading content of any origin, even though
            // file access itself is allowed above.
            settings.allowUniversalAccessFromFileURLs = false

            settings.loadsImagesAutomatically = true
            settings.defaultTextEncodingName = "utf-8"
            settings.setGeolocationEnabled(true)
            settings.domStorageEnabled = true
            webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            webView.isHorizontalScrollBarEnabled = false
            webView.isVerticalScrollBarEnabled = false

            webView.apply {
                // Removing these named bridges keeps page scripts from calling into them.
                removeJavascriptInterface("searchBoxJavaBridge_")
            }

            webView.apply {
                // 修复暴露 java 方法
                removeJavascriptInterface("accessibility")
                removeJavascriptInterface("accessibilityTraversal")
            }

            webView.requestFocus()
            // The clients and the download listener are attached only after all settings are
            // applied, so the view's callbacks go to the injected clients.
            webView.webViewClient = webViewClient
            webView.webChromeClient = webChromeClient
            webView.setDownloadListener(DownloadStartListener(webView))

            return webView
        }


        // Hands a download URL to an external viewer when the URL is permitted.
        class DownloadStartListener(
            private val webView: WebView
        ) : DownloadListener {
            /**
             * Only the URL decides the outcome: user agent, disposition, MIME type and length are
             * ignored, and URLs that are not permitted are dropped without notice.
             */
            override fun onDownloadStart(
                url: String,
                userAgent: String,
                contentDisposition: String,
                mimetype: String,
                contentLength: Long
            ) {
                val uri = Uri.parse(url)
                if (PermittedHostsChecker.INSTANCE.isUrlPermitted(webView.context, url)) {
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // If no installed app can handle the URI, startActivity throws
                    // ActivityNotFoundException out of this callback.
                    webView.context.startActivity(intent)
                }
            }
        }

    }
}
