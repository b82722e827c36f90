/*
 * Runs a manual update of the H5 resource package and shows its progress on a full screen.
 * startUpdate chains the steps: checkH5Upgrade runs on an io thread, its result is shown on the
 * main thread, a package is downloaded only when an upgrade is enabled, and the zip is unzipped
 * and then deleted. On success the home page of MiaojieWebNavigator is reloaded. Errors are logged
 * and end in ShowUpdateFailedRunnable, and the retry button calls startUpdate again from a fresh
 * "updating" state.
 */
package com.qihoo.qihooloannavigation.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.qihoo.qihooloannavigation.R
import app.activity.base.BaseActivity
import app.launch.ui.DeleteFileConsumer
import app.launch.ui.ShowUpdateFailedRunnable
import app.launch.ui.UpdateProgressListener
import com.qihoo.qihooloannavigation.appScope.MiaojieWebNavigator
import app.util.Logger
import com.qihoo.qihooloannavigation.utils.upgrade.H5ResManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.qihoo.qihooloannavigation.utils.upgrade.H5UpgradeInfo
import com.qihoo.qihooloannavigation.widget.TCWebToolbar
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.File

class ManualUpdateH5Activity : BaseActivity() {
    override fun getLayoutResId(): Int = R.layout.activity_manual_update_h5

    override fun onCreateBegin() {
        // White status bar; from API 23 the light-status-bar flag draws the status icons dark so
        // they stay visible on it.
        window.statusBarColor = resources.getColor(R.color.white)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    companion object {
        /**
         * Starts this screen from the given activity with a plain explicit intent that carries no
         * extras.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, ManualUpdateH5Activity::class.java)
            activity.startActivity(intent)
        }
    }

    @Inject
    lateinit var h5ResManager: H5ResManager

    @Inject
    lateinit var navigator: MiaojieWebNavigator

    /**
     * Each getter calls findViewById on every access, so nothing is cached and each read returns
     * the current layout's view.
     */
    private val tool_bar get() = findViewById<TCWebToolbar>(R.id.tool_bar)
    private val tv_back get() = findViewById<TextView>(R.id.tv_back)
    private val tv_try_again get() = findViewById<TextView>(R.id.tv_try_again)
    private val tv_update_later get() = findViewById<TextView>(R.id.tv_update_later)
    private val tv_status get() = findViewById<TextView>(R.id.tv_status)
    private val tv_desc get() = findViewById<TextView>(R.id.tv_desc)
    private val tv_percentage get() = findViewById<TextView>(R.id.tv_percentage)
    private val area_failed_btn get() = findViewById<LinearLayout>(R.id.area_failed_btn)
    private val h5_upgrade_progress get() = findViewById<ProgressBar>(R.id.h5_upgrade_progress)

    /** A view of this screen by id; the launch/ui pieces read the views through it. */
    fun findViewCached(id: Int): View = findViewById(id)

    /** Downloads the offered package, reporting the percentages to this screen. */
    class UpgradeInfoMapper(@JvmField val activity: ManualUpdateH5Activity) :
        Function<H5UpgradeInfo, Observable<Pair<String, File>>> {
        // Passes this mapper to UpdateProgressListener, and the listener can reach the screen
        // through its activity field.
        override fun apply(h5UpgradeInfo: H5UpgradeInfo): Observable<Pair<String, File>> =
            activity.h5ResManager.updateZip(h5UpgradeInfo, UpdateProgressListener(this))
    }

    override fun setupView(rootView: View, savedInstanceState: Bundle?) {
        val backgroundColor = resources.getColor(R.color.white)
        val textColor = resources.getColor(R.color.text_color_black)

        tool_bar.initToolbar(backgroundColor, textColor, null, null)
        tool_bar.hideLeftIcon()
        tool_bar.setRightIconGone()
        // The toolbar title is the app's own label, read from the label resource of this package's
        // ApplicationInfo.
        val pInfo = packageManager.getPackageInfo(packageName, 0)
        val labelId = pInfo.applicationInfo.labelRes
        tool_bar.setTitle(resources.getString(labelId), null)
        tv_back.setOnClickListener { finish() }
        // Retry runs the whole chain again, and startUpdate first resets the texts and hides the
        // failure buttons.
        tv_try_again.setOnClickListener { startUpdate() }
        tv_update_later.setOnClickListener {
            finish()
        }
        Glide.with(this)
                .asGif()
                .load(R.drawable.loading_money)
                .into(findViewById<ImageView>(R.id.iv_icon))

        // The update starts as soon as the screen is set up, with no tap needed.
        startUpdate()
    }

    private fun onUpdateError(throwable: Throwable) {
        // Posted to the UI thread because the doOnError call comes after observeOn(io), so it can
        // run off the main thread.
        runOnUiThread(ShowUpdateFailedRunnable(this))
    }

    /**
     * Every call adds a new subscription through addDisposable2Destroy, so it is disposed when the
     * screen is destroyed.
     */
    private fun startUpdate() {
        Glide.with(this)
                .asGif()
                .load(R.drawable.loading_money)
                .into(findViewById<ImageView>(R.id.iv_icon))

        // Puts the screen in its "updating" state and hides the back button, failure buttons and
        // percentage until the update reports.
        tv_status.text = getString(R.string.updating)
        tv_desc.text = getString(R.string.donnot_close_app)
        tv_back.visibility = View.GONE
        area_failed_btn.visibility = View.GONE
        tv_percentage.visibility = View.GONE

        addDisposable2Destroy(h5ResManager
                .checkH5Upgrade()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // No upgrade: shows "up to date", hides the progress, and leaves only the back
                    // button; the filter below then stops the chain here.
                    if (!it.isUpgradeEnable) {
                        tv_status.text = getString(R.string.your_resource_is_up_to_date)
                        tv_desc.text = getString(R.string.no_need_update_resource)
                        h5_upgrade_progress.visibility = View.GONE
                        tv_percentage.visibility = View.GONE
                        tv_back.visibility = View.VISIBLE
                    }
                }
                .filter { it.isUpgradeEnable }
                .observeOn(Schedulers.io())
                // downloads the zip and emits (module, zip file)
                .flatMap { h5UpgradeInfo ->
                    UpgradeInfoMapper(this).apply(h5UpgradeInfo)
                }
                .doOnError {
                    // Handles errors from the check or the download; the logged tag is this
                    // class's simple name.
                    Logger.error(
                            this@ManualUpdateH5Activity::class.java.simpleName,
                            it.message ?: "error in manual update!")
                    onUpdateError(it)
                }
                .flatMap { pair ->
                    val zipFile = pair.second
                    val module = pair.first
                    // doAfterTerminate deletes the downloaded zip once unzipping completes or
                    // fails, so it is removed in either case.
                    h5ResManager
                        .unZip(zipFile, module)
                        .doAfterTerminate(DeleteFileConsumer(zipFile))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Runs on the main thread for each unzip emission, then reloads the home page
                    // so it picks up the new resources.
                    tv_status.text = "Update Success!"
                    navigator.reloadHomePage()
                }, {
                    Logger.error(
                            this@ManualUpdateH5Activity::class.java.simpleName,
                            it.message ?: "error in manual update!")
                    onUpdateError(it)
                }))
    }

    /**
     * Back presses are ignored, so the screen closes only through the back or update-later
     * buttons.
     */
    override fun onBackPressed() {
        //forbid back
    }
}
