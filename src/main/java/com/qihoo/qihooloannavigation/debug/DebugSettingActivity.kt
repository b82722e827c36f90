/*
 * Shows debug settings and routes taps to test actions: the current H5 resource version, the
 * environment base URL, the auto-upgrade flag and the front request delegate host. setupView fills
 * the labels from EnvManager and DebugHelper before it attaches any listener, and most taps go
 * through DebugActionClickListener, which picks its action by a numeric mode. Loading a local file
 * first checks for storage permission, then opens a system chooser. onActivityResult then pushes
 * the chosen Uri through an RxJava chain that runs on an io thread and delivers on the main
 * thread. Companion helpers let the nested listener classes reach this activity's private update
 * methods.
 */
package com.qihoo.qihooloannavigation.debug

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import app.json.ResultCallback
import com.qihoo.qihooloannavigation.R
import com.qihoo.qihooloannavigation.activity.MiaojieSafeWebActivity
import app.activity.base.BaseActivity
import app.debug.h5.EmptyPathToastConsumer
import app.debug.h5.FileExtensionConsumer
import app.debug.h5.FileInputStreamMapper
import app.debug.h5.NotMissingFilter
import app.debug.h5.StreamSaveConsumer
import app.debug.h5.UriToFileMapper
import com.qihoo.qihooloannavigation.activity.webContainer.MiaojieWebContainerActivity
import com.qihoo.qihooloannavigation.appScope.EnvManager
import com.qihoo.qihooloannavigation.appScope.MiaojieWebNavigator
import com.qihoo.qihooloannavigation.permissions.IPermissionHelper
import app.util.Logger
import app.util.WebThemeManager
import com.qihoo.qihooloannavigation.utils.upgrade.H5ResManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import app.debug.h5.DebugHelper
import android.net.Uri
import java.io.File
import java.io.FileInputStream

/**
 * Its injected fields are lateinit, so they must be injected before setupView reads them; any
 * earlier access throws UninitializedPropertyAccessException.
 */
class DebugSettingActivity : BaseActivity() {

    @Inject
    lateinit var envManager: EnvManager

    @Inject
    lateinit var h5ResManager: H5ResManager

    @Inject
    lateinit var webThemeHelper: WebThemeManager

    @Inject
    lateinit var navigator: MiaojieWebNavigator

    @Inject
    lateinit var permissionHelper: IPermissionHelper

    /**
     * Ties the chooser launched by showFileChooser to the branch in onActivityResult; both must
     * use this same value.
     */
    private val REQUEST_FILE_SELECT = 10001

    @Inject
    lateinit var debugHelper: DebugHelper

    override fun getLayoutResId(): Int = R.layout.activity_debug_setting

    override fun setupView(rootView: View, savedInstanceState: Bundle?) {
        // Labels are filled from stored config first, so the screen reflects saved state before
        // the user touches anything.
        updateH5Version()
        updateEnv()
        updateCheckUpdate()
        // 初始化环境选项
        initEnvRadioStatus()
        findViewById<RadioGroup>(R.id.rg_env)
            .setOnCheckedChangeListener(DebugSettingRadioListener(0, this))

        // 初始化log
        findViewById<RadioGroup>(R.id.rg_log_rule).run {
            // Same order as the environment group: the button is checked from the file-log flag
            // first, then the listener is set, so setup does not fire it.
            val newId = if (!Logger.getFileLogEnabled()) R.id.rb_log_abandon else R.id.rb_log_save
            check(newId)
            setOnCheckedChangeListener(DebugSettingRadioListener(1, this@DebugSettingActivity))
        }

        updateUrlDelegateDesc()
        // 更新自动检测开关监听
        findViewById<SwitchCompat>(R.id.sw_check_apk_upgrade).apply {
            // Saves the new flag, then refreshes the label; updateCheckUpdate sets the switch to
            // the value it already has, which does not fire this listener again.
            setOnCheckedChangeListener { _, checked ->
                envManager.miaojieConfigs.setOpenAutoUpgrade(checked)
                updateCheckUpdate()
            }
        }

        // 进行demo测试的入口
        findViewById<TextView>(R.id.tv_press_to_enter_native_test)
            .setOnClickListener(DebugActionClickListener(0, this))

        // 选择文件加载本地文件交互入口
        findViewById<TextView>(R.id.tv_press_to_load_h5).setOnClickListener {
            // The chooser opens only after READ_EXTERNAL_STORAGE is granted; on refusal only a
            // toast is shown.
            permissionHelper.ensurePermissionsAndDo(object :
                ResultCallback<Any> {
                override fun onSuccess(data: Any?) {
                    dispatchShowFileChooser(this@DebugSettingActivity)
                }

                override fun onFailure(error: Any?) {
                    val deniedPermissions = error as MutableList<String>
                    Toast.makeText(this@DebugSettingActivity, "请授权读取文件", Toast.LENGTH_SHORT)
                        .show()
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE)

        }
        // h5强制更新交互入口1
        findViewById<TextView>(R.id.tv_force_upgrade_h5_on_next_start)
            .setOnClickListener(DebugActionClickListener(1, this))

        // h5交互入口2
        findViewById<TextView>(R.id.tv_press_to_enter_target_safe)
            .setOnClickListener(DebugActionClickListener(2, this))
        // Pre-fills the path that mode 3 opens, so that button works without typing.
        findViewById<EditText>(R.id.url_normal).setText("/views/index/blank.html")
        findViewById<TextView>(R.id.tv_press_to_enter_target_normal)
            .setOnClickListener(DebugActionClickListener(3, this))

        // 替换请求路径
        findViewById<TextView>(R.id.tv_front_request_delegate_target_url)
            .setOnClickListener(DebugActionClickListener(4, this))

        // h5 强更入口3
        findViewById<TextView>(R.id.tv_press_force_upgrade_h5)
            .setOnClickListener(DebugActionClickListener(5, this))

        // 进行位置测试入口
        findViewById<TextView>(R.id.tv_press_to_enter_location_test)
            .setOnClickListener(DebugActionClickListener(6, this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes go to the base class; for this code, a cancelled result or a missing
        // Uri ends with no action.
        if (requestCode == REQUEST_FILE_SELECT) {
            if (resultCode == Activity.RESULT_OK) {
                data?.data?.let {

                    // A shared mutable holder starting at "-1"; the same instance is passed to the
                    // extension, toast, filter and H5ResourceConsumer steps, so they all see one
                    // value across the chain.
                    val fileExtensionWrapper = Ref.ObjectRef<String>()
                    fileExtensionWrapper.element = "-1"
                    // Order matters: the Uri becomes a File, the holder is handed to the side
                    // steps, items are filtered, a FileInputStream is opened and passed to the
                    // save and resource steps on the io thread; only the final subscriber runs on
                    // the main thread, and any error goes to H5LoadErrorConsumer.
                    Observable.just(it)
                        .subscribeOn(Schedulers.io())
                        .map(UriToFileMapper<Uri, File>(this@DebugSettingActivity))
                        .doOnNext(FileExtensionConsumer<Any>(fileExtensionWrapper))
                        .doOnNext(EmptyPathToastConsumer<Any>(this@DebugSettingActivity, fileExtensionWrapper))
                        .filter(NotMissingFilter<Any>(fileExtensionWrapper))
                        .map(FileInputStreamMapper.INSTANCE as FileInputStreamMapper<File, FileInputStream>)
                        .doOnNext(StreamSaveConsumer<Any>(this@DebugSettingActivity))
                        .doOnNext(
                            H5ResourceConsumer<Any>(
                                0,
                                this@DebugSettingActivity,
                                fileExtensionWrapper
                            )
                        )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            H5ResourceConsumer<Any>(
                                1,
                                this@DebugSettingActivity,
                                fileExtensionWrapper
                            ),
                            H5LoadErrorConsumer
                        )
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Modes are 0 native test, 1 reset H5 version, 2 safe web page, 3 web container, 4 request
     * delegate, 5 H5 update by URL and 6 location test; any other value does nothing on click.
     */
    private class DebugActionClickListener(private val mode: Int, private val activity: DebugSettingActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            when (mode) {
                0 -> {
                    NativeTestActivity.start(activity)
                }
                1 -> {
                    // Writes "-1" both to the config and to the local H5 helper so the two agree,
                    // then refreshes the version label.
                    activity.envManager.miaojieConfigs.h5Version = "-1"
                    val helper = activity.h5ResManager.localH5Helper
                    helper.setCurrentH5Version("-1")
                    dispatchUpdateH5Version(activity)
                }
                2 -> {
                    // Input is trimmed, so "  " counts as empty and shows the toast instead of
                    // opening a page.
                    activity.findViewById<EditText>(R.id.url_safe).text.toString().trim().let {
                        if (it.isEmpty()) {
                            Toast.makeText(activity, "url不能为空", Toast.LENGTH_SHORT).show()
                        } else MiaojieSafeWebActivity.start(
                            activity,
                            activity.envManager.miaojieConfigs.h5BaseUrl,
                            it
                        )
                    }
                }
                3 -> {
                    activity.findViewById<EditText>(R.id.url_normal).text.toString().trim().let {
                        if (it.isEmpty()) {
                            Toast.makeText(activity, "url不能为空", Toast.LENGTH_SHORT).show()
                        } else {
                            MiaojieWebContainerActivity.launch(activity, it)
                        }
                    }
                }
                4 ->
                    activity.findViewById<EditText>(R.id.et_front_request_delegate_target).text.toString().trim().let {
                        // Only this single host is redirected; the trimmed input becomes the
                        // target, and an empty input is reported as clearing the delegate.
                        val oldHosts = listOf("demo.test.example/xdmapi")
                        activity.debugHelper.delegateFrontRequestHost(oldHosts, it)
                        Toast.makeText(
                            activity,
                            if (it.isBlank()) "已清空代理" else "代理已设置",
                            Toast.LENGTH_SHORT
                        ).show()
                        // Refreshes the description from DebugHelper, then empties the field so
                        // the next entry starts blank.
                        activity.updateUrlDelegateDesc()
                        activity.findViewById<EditText>(R.id.et_front_request_delegate_target).setText(
                            ""
                        )
                    }

                5 -> {
                    // Trimmed before the check, so whitespace-only input reaches the empty-URL
                    // toast in updateH5ByUrl.
                    val url = activity.findViewById<EditText>(R.id.et_h5_online_location).text.toString().trim()
                    activity.updateH5ByUrl(url)
                }
                6 -> {
                    val intent = Intent(activity, LocationTestActivity::class.java)
                    activity.startActivity(intent)
                }
            }
        }
    }

    fun updateUrlDelegateDesc() {
        val tv = findViewById<TextView>(R.id.tv_delegate_desc)
        // Null and blank hosts both count as no delegate; otherwise the host is read a second time
        // for the text.
        val desc: String = if (debugHelper.getFrontDelegateTargetHost().isNullOrBlank()) {
            "当前无代理"
        } else "当前代理地址为：${debugHelper.getFrontDelegateTargetHost()}"
        tv.text = desc
    }

    private fun updateH5Version() {
        val tv: TextView = findViewById(R.id.tv_current_h5_version)
        tv.text = envManager.miaojieConfigs.h5Version
    }

    private fun updateEnv() {
        val tv = findViewById<TextView>(R.id.tv_base_url)
        tv.text = envManager.miaojieConfigs.envConfig.baseUrl
    }

    fun updateCheckUpdate() {
        // The label and the switch both read the same flag, so they cannot disagree after this
        // runs.
        findViewById<TextView>(R.id.tv_is_open_upgrade).text =
            "app及h5更新已" + (if (envManager.miaojieConfigs.isOpenAutoUpgrade) "打开" else "关闭")
        val checkBox = findViewById<SwitchCompat>(R.id.sw_check_apk_upgrade)
        checkBox.isChecked = envManager.miaojieConfigs.isOpenAutoUpgrade
    }

    fun initEnvRadioStatus() {
        // Exact string match, including the scheme and the trailing slash; for example, a base URL
        // without the final "/" falls to the delegate button.
        val checkedId = when (envManager.miaojieConfigs.envConfig.baseUrl) {
            "https://mapi.service.example/" -> R.id.rb_env_release
            "http://demo-mapi.service.example/" -> R.id.rb_env_debug
            else -> R.id.rb_env_delegate
        }
        findViewById<RadioGroup>(R.id.rg_env).check(checkedId)
    }

    private fun showFileChooser() {
        // Asks for any MIME type that can be opened as a stream; the result returns through
        // onActivityResult under REQUEST_FILE_SELECT.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(
            Intent.createChooser(intent, "Select a File to Upload"),
            REQUEST_FILE_SELECT
        )
    }

    private fun updateH5ByUrl(url: String) {
        // Blank input is stopped here; otherwise the upgrade result is ignored and only failures
        // are logged.
        if (url.isEmpty()) {
            Toast.makeText(this, "url不能为空", Toast.LENGTH_SHORT).show()

        } else
            debugHelper.upgradeH5Resource(this@DebugSettingActivity, url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(IgnoreResultConsumer.get(),
                    io.reactivex.functions.Consumer {
                        // Logs under this activity's simple class name, and uses a fixed message
                        // when the throwable has none.
                        Logger.error(
                            this.javaClass.simpleName,
                            it.message ?: "upgrade failed!"
                        )
                    })

    }

    /**
     * A stateless no-op consumer; the private constructor means every caller shares the one
     * instance from get().
     */
    private class IgnoreResultConsumer<T> private constructor() : io.reactivex.functions.Consumer<T> {

        override fun accept(t: T) {
        }

        companion object {
            private val instance = IgnoreResultConsumer<Any>()
            fun get() = instance
        }
    }

    companion object {

        /**
         * Opens this screen from any Context.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, DebugSettingActivity::class.java))
        }


        /**
         * Gives DebugActionClickListener (mode 1) a way to call the private updateH5Version after
         * it resets the version.
         */
        @JvmStatic fun dispatchUpdateH5Version(activity: DebugSettingActivity) {
            activity.updateH5Version()
        }

        /**
         * Lets the permission callback open the private file chooser on the given activity.
         */
        private fun dispatchShowFileChooser(activity: DebugSettingActivity) {
            activity.showFileChooser()
        }

        @JvmStatic
        fun dispatchUpdateBaseUrlText(activity: DebugSettingActivity) {
            activity.updateEnv()
        }
    }
}
