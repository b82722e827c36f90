/*
 * Keeps several web frame fragments in one container, keyed by URL path, with only one shown at a
 * time. Navigation calls from setupView, onBack and switchWebTab all go through renderFrame, which
 * hides the current frame, then re-shows the cached frame for that key or creates and adds a new
 * one, and records it as currentFrame. reloadPage throws away every cached frame and starts again
 * with one. Back presses and activity results go to currentFrame first and fall back to the base
 * class.
 */
package app.web.frame

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.R
import app.env.EnvConfigurable
import app.util.Logger
import app.util.WebThemeManager
import app.util.WebThemeSource
import app.web.BaseFragment
import app.progress.WebFrameFragment
import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity
import com.qihoo.qihooloannavigation.activity.webContainer.MiaojieWebContainerActivity
import com.qihoo.qihooloannavigation.fragment.web.WebTabContainer

/**
 * 动态框架容器
 */
class FrameContainerFragment : BaseFragment(), WebTabContainer,
    EnvConfigurable {

    private val TAG = "MiaojieWebFrameContainerFragment"

    /**
     * Only the path key is compared, so URLs that differ just in query or fragment count as
     * already contained.
     */
    override fun isContainTargetUrl(targetUrl: String): Boolean {
        return webFrameFragments.keys.contains(parseFrameKey(targetUrl))
    }

    override fun onBack(fromUrl: String, toUrl: String, params: String) {
        // A blank toUrl leaves the shown frame as it is, and the back event goes to whichever
        // frame is current.
        if (!toUrl.isBlank()) {
            renderFrame(toUrl)
        }
        currentFrame?.apply {
            onBack(fromUrl, toUrl, params)
        }
    }

    /** The navigator went back to this container: as onBack. */
    override fun configure(fromUrl: String, toUrl: String, params: String) {
        onBack(fromUrl, toUrl, params)
    }

    override fun switchWebTab(url: String, theme: String) {
        Logger.debug(TAG, "switchWebTab, url = $url, theme = $theme")
        // renderFrame returns true only when a cached frame is shown again, so onWebTabResume
        // fires for revived tabs but not for new frames or URLs the current frame already handles.
        if (renderFrame(url, theme)) {
            currentFrame?.apply {
                callJsFunction("onWebTabResume")
            }
        }
        // The activity theme is applied on the UI thread even when no frame switch happened.
        activity?.runOnUiThread {
            (webThemeHelper as WebThemeManager).applyActivityTheme(activity!!, theme, activity is MiaojieWebNaviHomeActivity)
        }
    }

    private fun renderFrame(url: String, theme: String = ""): Boolean {
        Logger.debug(TAG, "renderFrame, url = $url")
        var isShow = false
        val frameKey = parseFrameKey(url)
        // If the current frame already handles this URL, no transaction runs and false is
        // returned.
        if (currentFrame?.canHandleUrl(url) == true) {
            return isShow
        }
        val transaction = childFragmentManager.beginTransaction()
        if (null != currentFrame) {
            transaction.hide(currentFrame!!)
        }
        if (webFrameFragments[frameKey] != null) {
            transaction.show(webFrameFragments[frameKey]!!)
            isShow = true
        } else {
            // An explicit theme is used as given; otherwise the argument theme is lowercased with
            // "default" as fallback, e.g. argument "Dark" gives "dark".
            val urlTheme = if (theme.isBlank()) (arguments?.getString("param_key_web_theme") ?: "default").toLowerCase() else theme
            val webFrame = WebFrameFragment.newInstance(url, urlTheme)
            webFrameFragments[frameKey] = webFrame
            transaction.add(R.id.frame_container, webFrame)
        }
        safeCommitFragmentTransaction(transaction)
        // Set after the commit, this points at the frame just shown or just added.
        currentFrame = webFrameFragments[frameKey]
        return isShow
    }

    override fun setupView(savedInstanceState: Bundle?) {
        val url = arguments?.getString("url") ?: ""
        // With no url argument there is nothing to show, so the host activity is finished.
        if (url.isEmpty()) {
            requireActivity().finish()
            return
        }
        renderFrame(url)
    }

    override fun launchTo(url: String, theme: String) {
        launchActivity(requireActivity(), url, theme)
    }

    override fun reloadPage(url: String) {
        Logger.debug("", "reloadPage, url = $url")
        val uri = Uri.parse(url)
        val newKey = uri.path
        // A URL whose path is null or empty leaves all frames untouched.
        if (newKey.isNullOrEmpty()) return

        val transaction = childFragmentManager.beginTransaction()
        // All cached frames are removed in the same transaction that adds the new one.
        webFrameFragments.values.forEach { transaction.remove(it) }
        webFrameFragments.clear()
        currentFrame = null

        val urlTheme = (arguments?.getString("param_key_web_theme")
            ?: "default").toLowerCase()
        val webFrame = WebFrameFragment.newInstance(url, urlTheme)
        webFrameFragments[newKey] = webFrame
        transaction.add(R.id.frame_container, webFrame)
        safeCommitFragmentTransaction(transaction)
        currentFrame = webFrameFragments[newKey]
    }

    /**
     * 获取url路径
     */
    private fun parseFrameKey(url: String): String {
        val uri = Uri.parse(url)
        // Falls back to the host and then to the current time in milliseconds, so URLs with
        // neither path nor host get a key unlikely to repeat and thus a fresh frame.
        return uri.path ?: Uri.parse(url).host ?: System.currentTimeMillis().toString()
    }

    /**
     * Maps each frame key to the fragment added to R.id.frame_container for it.
     */
    private val webFrameFragments: MutableMap<String, WebFrameFragment> = HashMap()

    /**
     * Must be assigned before switchWebTab runs, where it is cast to WebThemeManager.
     */
    lateinit var webThemeHelper: WebThemeSource

    override fun getLayoutResId(): Int {
        return R.layout.fragment_web_frame_container
    }

    override fun onBackPressed(): Boolean {
        // The shown frame gets first chance to consume the back press.
        if (currentFrame != null && currentFrame!!.onBackPressed()) {
            return true
        }
        return super.onBackPressed()
    }

    override fun onHandleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // 优先把事件分发给当前的容器,如果没处理,UI基类再做处理
        return (currentFrame != null && currentFrame!!.onHandleActivityResult(
            requestCode, resultCode, data
        )) || super.onHandleActivityResult(requestCode, resultCode, data)
    }

    /**
     * 当前页面
     */
    var currentFrame: WebFrameFragment? = null

    companion object {
        /**
         * Stores url and theme under the keys that setupView and renderFrame read back.
         */
        fun newInstance(url: String, theme: String): FrameContainerFragment {
            val fragment = FrameContainerFragment()
            val args = Bundle()
            args.putString("url", url)
            args.putString("param_key_web_theme", theme)
            fragment.arguments = args
            return fragment
        }

        fun launchActivity(activity: Activity, url: String, theme: String) {
            MiaojieWebContainerActivity.launch(activity, url, theme)
        }
    }
}
