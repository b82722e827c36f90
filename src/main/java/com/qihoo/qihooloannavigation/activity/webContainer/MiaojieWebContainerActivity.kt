/*
 * Hosts one web page in a FrameContainerFragment, which is built from the url and theme extras
 * that launch or launchForResult put on the intent. Back presses, page reloads, incoming messages
 * and activity results are all passed on to that fragment. Full-screen video is shown by putting
 * the video view in a separate container and forcing landscape, and exitFullScreenMode undoes both
 * steps. The push manager is called on resume, pause and destroy.
 */
package com.qihoo.qihooloannavigation.activity.webContainer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.qihoo.qihooloannavigation.R
import app.activity.base.BaseActivity
import com.qihoo.qihooloannavigation.activity.base.UrlResumable
import app.ui.push.WebPagePushManagerImpl
import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity
import com.qihoo.qihooloannavigation.appScope.MiaojieWebNaviEventListener
import app.web.frame.FrameContainerFragment
import app.progress.MessageDispatcher
import app.web.di.BackPressHandler
import app.util.WebThemeManager
import javax.inject.Inject
import app.web.di.RenderViewControl

open class MiaojieWebContainerActivity : BaseActivity(), UrlResumable, MiaojieWebNaviEventListener,
    RenderViewControl {
    /**
     * Assigned only in setupView and left null when the launch URL is empty, so every forwarding
     * method does nothing or falls back to false.
     */
    protected var containerFragment: FrameContainerFragment? = null
    /**
     * Lazy, so the interceptor is built with this activity on its first use, when setupView
     * registers it with BaseActivity.
     */
    private val fullScreenVideoBackPressedInterceptor: BaseActivity.IBackPressedInterceptor by lazy {
        BackPressHandler(
            this@MiaojieWebContainerActivity
        )
    }

    /**
     * True from renderViewOnFullScreenMode until exitFullScreenMode; while it is true,
     * onBackPressed skips the fragment.
     */
    @JvmField var isInFullScreenVideo: Boolean = false

    /**
     * Looked up again on every access, not cached.
     */
    private val container_full: FrameLayout
        get() = findViewById(R.id.container_full)

    @Inject
    lateinit var webThemeHelper: WebThemeManager

    @Inject
    lateinit var pushManager: WebPagePushManagerImpl

    override fun isContainTargetUrl(targetUrl: String): Boolean {
        return containerFragment?.isContainTargetUrl(targetUrl) ?: false
    }

    override fun onBack(
        fromUrl: String,
        toUrl: String,
        params: String
    ) {
        containerFragment?.onBack(fromUrl, toUrl, params)
    }

    open fun onReceiveMessage(message: String) {
        // With no fragment or no current frame, the message is dropped.
        containerFragment?.currentFrame?.let { frame ->
            frame.runOnUiThread(MessageDispatcher(frame, message))
        }
    }

    override fun renderViewOnFullScreenMode(view: View) {
        // The flag is set before the view is shown, so a back press that arrives at once takes the
        // full-screen path.
        isInFullScreenVideo = true
        container_full.visibility = View.VISIBLE
        container_full.addView(view)

        // 设置横屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    override fun setupView(rootView: View, savedInstanceState: Bundle?) {
        // This is registered before the URL check, so it is added even when the activity finishes
        // straight away.
        addBackPressedInterceptor(fullScreenVideoBackPressedInterceptor)

        val urlToLoadOnCreate = getLaunchUrl()
        // A missing or empty url extra finishes the activity before any fragment is created.
        if (urlToLoadOnCreate.isEmpty()) {
            finish()
            return
        }
        // "default" matches launch()'s default theme.
        val theme = intent.getStringExtra(THEME_KEY) ?: "default"
        val fragment = FrameContainerFragment.newInstance(urlToLoadOnCreate, theme)
        containerFragment = fragment
        supportFragmentManager.beginTransaction().apply {
            add(R.id.fragment_container, fragment)
        }.commit()
    }

    override fun reloadPage(url: String) {
        containerFragment?.reloadPage(url)
    }

    /**
     * Subclasses may override this; a missing extra returns "", which setupView treats as no page.
     */
    protected open fun getLaunchUrl(): String {
        return intent.getStringExtra(KEY_URL) ?: ""
    }

    override fun onHandleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Elvis binds tighter than ||, so super runs only when the fragment is null or returns
        // false.
        return containerFragment?.onHandleActivityResult(requestCode, resultCode, data) ?: false || super.onHandleActivityResult(
            requestCode,
            resultCode,
            data
        )
    }

    override fun exitFullScreenMode() {
        // This removes the video view added in renderViewOnFullScreenMode; the orientation is then
        // forced to portrait, not restored to its earlier value.
        container_full.removeAllViews()
        container_full.visibility = View.GONE

        // 设置竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        isInFullScreenVideo = false
    }

    override fun onBackPressed() {
        // In full-screen video the back press leaves the video (BaseActivity's interceptor) first.
        if (isInFullScreenVideo) {
            super.onBackPressed()
            return
        }
        // True means the fragment used the press; otherwise the activity's default handling runs.
        if (containerFragment?.onBackPressed() ?: false) {
            return
        }
        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Each branch clears the opposite flag before adding its own, and any other orientation
        // leaves the flags unchanged.
        if (newConfig?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else if (newConfig?.orientation == Configuration.ORIENTATION_PORTRAIT) {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window?.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        }
    }

    override fun onDestroy() {
        // The push manager is called before super in onDestroy and onPause, but after super in
        // onResume.
        pushManager.onPageDestroy(this@MiaojieWebContainerActivity)
        super.onDestroy()
    }

    override fun onPause() {
        pushManager.onPagePause(this@MiaojieWebContainerActivity)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        pushManager.onPageResume(this@MiaojieWebContainerActivity)
    }

    override fun getLayoutResId() = R.layout.activity_miaojie_web_container

    override fun onCreateBegin() {
        val theme = intent.getStringExtra(THEME_KEY) ?: "default"
        // This reads the same theme extra as setupView; the last argument is true only for
        // MiaojieWebNaviHomeActivity instances.
        webThemeHelper.applyActivityTheme(this@MiaojieWebContainerActivity, theme, this@MiaojieWebContainerActivity is MiaojieWebNaviHomeActivity)
    }

    companion object {
        /**
         * These keys are shared by both launchers, getLaunchUrl, setupView and onCreateBegin.
         */
        const val KEY_URL: String = "url"
        const val THEME_KEY: String = "theme"

        /**
         * Because theme comes before the vararg, a caller must pass a theme in order to pass any
         * flags; each flag is added to the intent.
         */
        fun launch(
            context: Context,
            url: String,
            theme: String = "default",
            vararg flags: Int
        ) {
            val intent = Intent(context, MiaojieWebContainerActivity::class.java)
            intent.putExtra(KEY_URL, url)
            intent.putExtra(THEME_KEY, theme)
            for (flag in flags) {
                intent.addFlags(flag)
            }
            context.startActivity(intent)
        }

        /**
         * Unlike launch, theme has no default; the result goes back to the calling activity with
         * the given requestCode.
         */
        fun launchForResult(
            activity: Activity,
            requestCode: Int,
            url: String,
            theme: String,
            vararg flags: Int
        ) {
            val intent = Intent(activity, MiaojieWebContainerActivity::class.java)
            intent.putExtra(KEY_URL, url)
            intent.putExtra(THEME_KEY, theme)
            for (flag in flags) {
                intent.addFlags(flag)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
