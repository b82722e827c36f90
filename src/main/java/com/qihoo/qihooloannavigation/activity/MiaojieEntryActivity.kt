/*
 * Picks one of three paths in setupView, and each path ends by opening the home screen and
 * finishing. The startup service is started first on every path. A push-id extra selects the push
 * path. Otherwise the host's splash launcher is used unless it is the IEmptyMethod marker. With
 * neither, the home opens at once.
 */
package com.qihoo.qihooloannavigation.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.activity.base.BaseActivity
import app.logging.ServerLogger
import app.push.MessageClickLogger
import app.push.ThrowableIgnorer
import com.lornetix.jienavi.R
import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity
import com.qihoo.qihooloannavigation.activity.webContainer.MiaojieWebContainerActivity
import com.qihoo.qihooloannavigation.appScope.EnvManager
import com.qihoo.qihooloannavigation.appScope.MiaojieWebNavigator
import com.qihoo.qihooloannavigation.appScope.di.AppInjectHelper
import com.qihoo.qihooloannavigation.sdkInterface.IEmptyMethod
import com.qihoo.qihooloannavigation.sdkInterface.IVestConfigs
import com.qihoo.qihooloannavigation.service.MiaojieAppStartupIntentService
import com.qihoo.qihooloannavigation.utils.OverseaDevInfoHelper
import app.activity.base.ActivityResultHandler as ActivityResultCaseDelegate

/**
 * The launcher: starts the startup tasks and hands on to the home screen, through the host's
 * custom splash when the host gives one. Opened from a push notification (extras [KEY_TITLE],
 * [KEY_BODY], [KEY_JUMP_PAGE], [KEY_PUSH_ID]) it reports the click and opens the push's page
 * above the home screen.
 */
class MiaojieEntryActivity : BaseActivity() {

    /**
     * These must be set before setupView runs, because onPushClicked reads envManager and
     * serverLogger and an unset lateinit throws on the push path.
     */
    lateinit var envManager: EnvManager
    lateinit var vestConfigs: IVestConfigs
    lateinit var navigator: MiaojieWebNavigator
    lateinit var overseaDevInfoHelper: OverseaDevInfoHelper
    lateinit var serverLogger: ServerLogger

    override fun getLayoutResId(): Int = R.layout.activity_miaojie_entry

    override fun setupView(rootView: View, savedInstanceState: Bundle?) {
        MiaojieAppStartupIntentService.start(this)

        // Only the presence of the push id chooses this path. Missing title, body or page extras
        // become empty strings.
        if (intent.hasExtra(KEY_PUSH_ID)) {
            val jumpPage = intent.getStringExtra(KEY_JUMP_PAGE) ?: ""
            onPushClicked(intent.getStringExtra(KEY_PUSH_ID) ?: "",
                          intent.getStringExtra(KEY_TITLE) ?: "",
                          intent.getStringExtra(KEY_BODY) ?: "",
                          jumpPage)
            // Home is started before the push's page so that the page sits above it. A blank page
            // skips the container.
            openHome()
            if (jumpPage.isNotBlank()) {
                MiaojieWebContainerActivity.launch(this, jumpPage, "default")
            }
            // Finishing here keeps the launcher out of the back stack. The return stops the splash
            // path from running as well.
            finish()
            return
        }

        val splashLauncher = AppInjectHelper.getInstance(this).appComponent.customSplashLauncher()
        if (splashLauncher !is IEmptyMethod) {
            // The home screen follows once the host's splash returns.
            addActivityResultCaseDelegate(object : ActivityResultCaseDelegate {
                override fun getRequestCode(): Int = REQUEST_CODE_CUSTOM_SPLASH

                override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
                    openHome()
                    finish()
                }
            })
            splashLauncher.launchSplash(this, REQUEST_CODE_CUSTOM_SPLASH)
            return
        }
        openHome()
        finish()
    }

    private fun openHome() {
        startActivity(Intent(this, MiaojieWebNaviHomeActivity::class.java))
    }

    /**
     * Reports the click of push [pushId] (firebase/onPushEvent, event "click") and logs it to the
     * server log. The report is not tied to this screen, which closes at once.
     */
    private fun onPushClicked(pushId: String, title: String, body: String, jumpPage: String) {
        val config = envManager.miaojieConfigs
        // The config's load() supplies the device id sent with the report. Results go to
        // MessageClickLogger and errors to ThrowableIgnorer.
        config.load().toObservable().flatMap { deviceId ->
            envManager.vestService.reportPushEvent(config.appId, deviceId, config.channel, pushId, "click", packageName)
        }.subscribe(MessageClickLogger.INSTANCE, ThrowableIgnorer.INSTANCE)

        serverLogger.log("push_click", mapOf("push_id" to pushId,
                                             "title" to title,
                                             "body" to body,
                                             "jump_page" to jumpPage))
    }

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_BODY = "body"
        const val KEY_JUMP_PAGE = "jump_page"
        const val KEY_PUSH_ID = "push_id"
        const val REQUEST_CODE_CUSTOM_SPLASH = 3101
    }
}
