/*
 * Dagger providers assemble the web fragment's WebView setup. The chrome client and the view
 * client are built from injected delegates. Both are then injected into the WebViewInitializer
 * provider. Its init applies the settings, attaches the two clients, appends the environment's
 * user agent suffix, hands permitted downloads to an external viewer and exposes the JS interface.
 * The module class itself is abstract and only hosts the companion object of providers.
 */
package app.web.ui.di

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.activity.base.ActivityResultHandler
import app.env.EnvConfigurable
import app.util.PermittedHostsChecker
import app.web.client.MiaojieWebViewClient as ErrorHandlingWebViewClient
import app.web.clients.FileChooserDelegate
import app.web.clients.JsPromptDelegate
import app.web.clients.MiaojieWebChromeClient
import app.web.clients.ShouldOverrideUrlLoadingDelegate
import app.web.di.RenderView
import app.webframe.js.api.WebViewInitializer
import com.qihoo.qihooloannavigation.activity.base.MiaojieWebInterface
import com.qihoo.qihooloannavigation.appScope.EnvManager
import com.qihoo.qihooloannavigation.fragment.webFrame.js.WebFrameJsInterface
import com.qihoo.qihooloannavigation.permissions.IPermissionHelper
import dagger.Module
import dagger.Provides

@Module
abstract class WebFragmentInjectorModule {
    @Module
    companion object WebFragmentProviders {
        /**
         * Dagger resolves every parameter from the graph, and since no scope is declared each
         * injection gets a new client.
         */
        @Provides
        fun provideWebChromeClient(fileChooserDelegate: FileChooserDelegate, miaojieRenderView: RenderView, permissionHelper: IPermissionHelper,
                                   jsPromptDelegate: JsPromptDelegate, envManager: EnvManager): WebChromeClient {

            return MiaojieWebChromeClient(fileChooserDelegate, miaojieRenderView, permissionHelper, jsPromptDelegate, envManager)
        }

        /**
         * The client is returned as the plain WebViewClient type, which is the key that
         * provideWebViewInitializer asks for.
         */
        @Provides
        fun provideWebViewClient(shouldOverrideUrlLoadingDelegate: ShouldOverrideUrlLoadingDelegate, miaojieRenderView: RenderView): WebViewClient {
            return ErrorHandlingWebViewClient(shouldOverrideUrlLoadingDelegate, miaojieRenderView)
        }

        @Provides
        fun provideWebViewInitializer(webViewClient: WebViewClient,
                                      webChromeClient: WebChromeClient,
                                      envManager: EnvManager,
                                      jsInterface: WebFrameJsInterface,
                                      webInterface: MiaojieWebInterface): WebViewInitializer {
            // The anonymous initializer captures the injected clients and interfaces, so every
            // WebView passed to init shares the same client instances from this injection.
            return object : WebViewInitializer {
                @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
                override fun init(webView: WebView) {
                    webView.apply {
                        settings.run {
                            this.javaScriptEnabled = true
                            this.cacheMode = WebSettings.LOAD_DEFAULT // 使用默认缓存策略
                            this.domStorageEnabled = true // 开启 DOM storage API 功能
                            this.databaseEnabled = true   //开启 database storage API 功能
                            this.allowFileAccess = true    // 设置可以访问文件
                            this.setSupportZoom(false)     // 不支持缩放
                            this.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS;
                            this.useWideViewPort = true;
                            setAllowUniversalAccessFromFileURLs(false)
                            this.loadsImagesAutomatically = true
                            defaultTextEncodingName = "utf-8"
                            setSavePassword(false)
                            setGeolocationEnabled(true)
                            setDomStorageEnabled(true)
                        }

                        scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                        isHorizontalScrollBarEnabled = false
                        isVerticalScrollBarEnabled = false


                        // Remove built-in JavaScript interfaces
                        removeJavascriptInterface("searchBoxJavaBridge_")
                        removeJavascriptInterface("accessibility")
                        removeJavascriptInterface("accessibilityTraversal")

                        requestFocus()
                        this.webViewClient = webViewClient
                        this.webChromeClient = webChromeClient

                        // The suffix is appended to whatever user agent the WebView currently
                        // reports, so pages see the default string followed by the environment's
                        // configured suffix.
                        settings.userAgentString = settings.userAgentString + envManager.miaojieConfigs.userAgentSuffix

                        // Downloads are not handled in the app. A URL is handed to an external
                        // ACTION_VIEW activity only when PermittedHostsChecker accepts it, and
                        // other URLs are ignored without feedback.
                        setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                            val uri = Uri.parse(url)
                            if (PermittedHostsChecker.INSTANCE.isUrlPermitted(webView.context, url)) {
                                // The handler is registered before the activity is started, so it
                                // is already in place when the result comes back. It only acts
                                // when the hosting activity implements EnvConfigurable.
                                webInterface.setActivityResultHandler(object : ActivityResultHandler {
                                    // This matches the request code passed to
                                    // startActivityForResult below.
                                    override fun getRequestCode() = 1001
                                    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                                        if (webInterface.activity is EnvConfigurable) {
                                            (webInterface.activity as EnvConfigurable).configure("", "", "")
                                        }
                                    }
                                })
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                // Only an Activity context can start for a result. Otherwise the
                                // intent is started plainly, and no result reaches the handler.
                                if (webView.context is Activity) {
                                    (webView.context as Activity).startActivityForResult(intent, 1001)
                                } else {
                                    webView.context.startActivity(intent)
                                }
                            }
                        }

                        // The interface is added last, after the built-in interfaces were removed,
                        // and page scripts reach jsInterface under the global name
                        // LoanNaviInterface.
                        addJavascriptInterface(jsInterface, "LoanNaviInterface")
                    }
                }
            }
        }
    }
}
