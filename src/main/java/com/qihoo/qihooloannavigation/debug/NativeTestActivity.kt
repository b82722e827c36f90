/*
 * A debug screen that lists named test actions in a ListView and runs a row's Runnable when that
 * row is tapped. The list is built when the activity is constructed and holds references to it.
 * The injected fields are read only inside the actions and setupView, not while the list is being
 * built. setupView shows an info block with a copy button and wires the list adapter and click
 * handler. Four tests are dispatched by index through TestRunner. The splash request is an inline
 * Runnable that fetches on the io scheduler and shows the result as a Toast on the main thread.
 */
package com.qihoo.qihooloannavigation.debug

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import com.qihoo.qihooloannavigation.R
import com.qihoo.qihooloannavigation.activity.ManualUpdateH5Activity
import app.activity.base.BaseActivity
import app.debug.h5.ClipboardCopyListener
import com.qihoo.qihooloannavigation.activity.webContainer.MiaojieWebContainerActivity
import com.qihoo.qihooloannavigation.appScope.EnvManager
import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity
import com.qihoo.qihooloannavigation.sdkInterface.IVestConfigs
import app.util.WebThemeManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class NativeTestActivity : BaseActivity() {

    @Inject
    lateinit var webThemeHelper: WebThemeManager
    @Inject
    lateinit var envManager: EnvManager
    @Inject
    lateinit var vestConfig: IVestConfigs

    override fun getLayoutResId(): Int {
        return R.layout.activity_test
    }

    /**
     * A row's position is its index in this list, because the adapter and the click handler both
     * use TEST_ITEMS. Each TestRunner index must match a branch in TestRunner.run; an unmatched
     * index does nothing, since the when has no else.
     */
    private val TEST_ITEMS = listOf(
        TestItem("manual h5 update", TestRunner(0, this)),
        TestItem("new web", TestRunner(1, this)),
        TestItem("cookie test", TestRunner(2, this)),
        TestItem("theme config validation", TestRunner(3, this)),
        TestItem("request splash info", Runnable {
            // This body runs only on click, after injection, so the lateinit envManager is set by
            // then.
            addDisposable2Destroy(envManager.getApiPrjService().getSplashScreen(
                envManager.getMiaojieConfigs().getAppVersion(),
                envManager.getMiaojieConfigs().getH5Version(),
                envManager.getMiaojieConfigs().getAppId(),
                packageName
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    //成功的回调，引用传进来的最终结果
                    val data = it.data
                    // Null or empty data shows "empty info". Otherwise only the first entry is
                    // shown, with its four fields on separate lines.
                    val text = if (data.isNullOrEmpty()) {
                        "empty info"
                    } else {
                        val info = data.first()
                        "${info.getAdv_type()}\n${info.getImg_url()}\n${info.getLink_url()}\n${info.getView_type()}"
                    }
                    Toast.makeText(this@NativeTestActivity, text, Toast.LENGTH_LONG).show()
                }, {
                    //失败的回调  有失败的异常信息
                    Toast.makeText(this@NativeTestActivity, it.message, Toast.LENGTH_LONG).show()
                }))

        })
    )

    /**
     * The info block is joined once, and the same string is both displayed and given to the copy
     * listener, so the copied text matches the shown text.
     */
    override fun setupView(rootView: View, savedInstanceState: Bundle?) {
        val info = listOf(
            "UAext: ${envManager.getMiaojieConfigs().getUserAgentSuffix()}",
            "pushId : to be init"
        )
        val infoText = info.joinToString(separator = "\n")
        val tvInfo = findViewById<TextView>(R.id.tv_info)
        tvInfo.text = infoText
        val tvCopy = findViewById<TextView>(R.id.tv_copy)
        tvCopy.setOnClickListener(ClipboardCopyListener(this, infoText))
        findViewById<ListView>(R.id.lv_test).adapter = TestItemAdapter(TEST_ITEMS)
        // The position indexes TEST_ITEMS directly, and parent, view and id are ignored. Tapping
        // row 1 runs the "new web" action.
        findViewById<ListView>(R.id.lv_test).onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id -> TEST_ITEMS[position].action.run() }
        // Both the padding and the divider height are given in pixels, not dp.
        findViewById<ListView>(R.id.lv_test).setPadding(10, 10, 10, 10)
        findViewById<ListView>(R.id.lv_test).dividerHeight = 10
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, NativeTestActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the activity so it can start other screens and reach its injected webThemeHelper.
     */
    class TestRunner(private val index: Int, private val activity: NativeTestActivity) : Runnable {
        override fun run() {
            when (index) {
                0 -> {
                    ManualUpdateH5Activity.start(activity)
                }
                1 -> {
                    MiaojieWebContainerActivity.launch(activity, MiaojieWebNaviHomeActivity.HOME_URL);
                }
                2 -> {
                    // parses a sample cookie string into a key/value map
                    val map = HashMap<String, String>().apply {
                        "token = asdf; seckey = cccc".split(";")
                            .map { it.split("=") }
                            .filter { it.size == 2 }
                            .forEach {
                                // The sample "token = asdf; seckey = cccc" splits on ';' into two
                                // pieces, each splits on '=' into two parts, and trimming gives
                                // {token=asdf, seckey=cccc}. A piece without exactly one '=' is
                                // dropped by the size filter. HashMap does not fix the printed key
                                // order.
                                this[it[0].trim()] = it[1].trim()
                            }
                    }
                    Toast.makeText(activity, map.toString(), Toast.LENGTH_LONG).show()
                }
                3 -> {
                    val h5ThemeConf = activity.webThemeHelper.readH5Conf()
                    // The checks run top to bottom, and the first one that fails picks the
                    // message. A null conf stops the chain before getThemeConf() is called.
                    val msg = when {
                        h5ThemeConf == null -> {
                            "conf file not exists or json format error."
                        }
                        h5ThemeConf.getThemeConf() == null -> {
                            "theme_conf cannot be null."
                        }
                        h5ThemeConf.getThemeConf().getDefaultTheme().isNullOrBlank() -> {
                            "default_theme cannot be null."
                        }
                        h5ThemeConf.getThemeConf().getHomeTheme().isNullOrBlank() -> {
                            "home_theme cannot be null."
                        }
                        else -> {
                            // This is true both when themes is null (null != false) and when it is
                            // empty.
                            if (h5ThemeConf.getThemeConf().getThemes()?.isEmpty() != false) {
                                "themes cannot be empty."
                            } else {
                                // find returns the first theme whose isThemeValid() is false. If
                                // there is none, the elvis yields "conf is good!". A blank theme
                                // string gets its own message instead of printing an empty value.
                                h5ThemeConf.getThemeConf().getThemes()
                                    .find { !it.isThemeValid() }?.let {
                                        if (it.getThemeString().isNullOrBlank()) {
                                            "on of the themes has empty theme string."
                                        } else {
                                            "invalid theme: ${it.getThemeString()}"
                                        }
                                    }
                                    ?: "conf is good!"
                            }
                        }
                    }
                    // Every branch of the when produces a string, so a Toast always appears for
                    // the theme check.
                    Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
                }
            }
        }

    }
}
