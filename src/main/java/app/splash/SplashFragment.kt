/*
 * Runs a splash screen that shows either a cached advertisement with a countdown or a default
 * image, then hands control back through operator.onFinish. setupView chooses between the two. It
 * uses the helper's splash info, whether the ad image is cached, and the stored shown and strategy
 * timestamps, and it records when an ad is shown. The ad path counts down from
 * defaultSplashCountDownSeconds, while the default path waits adSplashCountDownSeconds. Opening
 * the ad link starts a web activity for result and exits when that result arrives. Every route
 * ends in exitSplash, and the lateinit collaborators must be assigned before setupView runs.
 */
package app.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.R
import app.activity.base.ActivityResultHandler as ActivityResultCaseDelegate
import app.fragment.BaseFragment
import app.util.ActivityResultHandler
import app.util.CacheUtils
import app.util.OnFinishListener
import app.util.SplashHelper
import app.util.SplashHelperImpl
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.qihoo.qihooloannavigation.activity.MiaojieSafeWebActivity
import com.qihoo.qihooloannavigation.activity.webContainer.MiaojieWebContainerActivity
import com.qihoo.qihooloannavigation.appScope.EnvManager
import com.qihoo.qihooloannavigation.sdkInterface.IEmptyMethod
import com.qihoo.qihooloannavigation.sdkInterface.IVestConfigs
import com.qihoo.qihooloannavigation.utils.SplashInfo
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class SplashFragment : BaseFragment() {
  /**
   * Seconds the default splash image stays up before exiting.
   */
  private val adSplashCountDownSeconds = 2L
  /**
   * Start value of the ad countdown, so the ad path lasts about this many seconds.
   */
  @JvmField val defaultSplashCountDownSeconds = 3L

  override fun getLayoutResId(): Int = R.layout.activity_splash

  lateinit var splashHelper: SplashHelper
  lateinit var envManager: EnvManager
  lateinit var vestConfigs: IVestConfigs
  lateinit var operator: OnFinishListener
  /**
   * Guards exitSplash so that operator.onFinish runs at most once per fragment, even when the
   * timer, a click and an activity result all try to exit.
   */
  private var hasExit = false
  /**
   * Holds only the ad countdown, so launchAd, onDestroyView and exitSplash can stop it.
   */
  private var countdownDisposable: Disposable? = null
  lateinit var firebaseAnalytics: FirebaseAnalytics

  private fun showDefaultSplash() {
    // Vest configs that are IEmptyMethod skip the splash image and finish at once.
    if (vestConfigs is IEmptyMethod) {
      exitSplash()
      return
    }
    requireView().findViewById<ImageView>(R.id.iv_splash).setImageResource(vestConfigs.splashDefaultDrawable())

    // The Completable completes immediately, and delay postpones that by adSplashCountDownSeconds.
    // Both completion and error exit, so the splash always closes. The subscription is not kept in
    // countdownDisposable.
    Completable.create(Emitter)
        .delay(adSplashCountDownSeconds, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
                     exitSplash()
                   }, {
                     exitSplash()
                   })
  }

  fun launchAd(info: SplashInfo) {
    // Stops the countdown first so the timer cannot exit the splash while the ad page is open. A
    // blank link exits instead.
    countdownDisposable?.dispose()
    val linkUrl = info.link_url
    if (linkUrl.isNullOrBlank()) {
      exitSplash()
      return
    }

    (activity as? ActivityResultHandler)?.addActivityResultCaseDelegate(object : ActivityResultCaseDelegate {
      override fun getRequestCode(): Int = 3001

      override fun onActivityResult(requestCode: Int,
                                    resultCode: Int,
                                    data: Intent?) {
        exitSplash()
      }

    })
    // Both branches start their activity with request code 3001 and open the link URL that was
    // checked as non-blank above. Only the view_type "1" branch also registers on the parent
    // fragment. Any extra exitSplash call is absorbed by hasExit.
    if (info.view_type == "1") {
      MiaojieSafeWebActivity.startForResult(requireActivity(), 3001, info.link_url!!, "default")
      (parentFragment as? ActivityResultHandler)?.addActivityResultCaseDelegate(object : ActivityResultCaseDelegate {
        override fun getRequestCode(): Int = 3001

        override fun onActivityResult(requestCode: Int,
                                      resultCode: Int,
                                      data: Intent?) {
          exitSplash()
        }

      })

    } else {
      MiaojieWebContainerActivity.launchForResult(requireActivity(), 3001, info.link_url!!, "default")
    }
  }

  override fun setupView(savedInstanceState: Bundle?) {
    requireView().findViewById<ImageView>(R.id.iv_splash).setImageResource(vestConfigs.splashDefaultDrawable())
    // The cast assumes the injected helper is SplashHelperImpl, because its context, cache dir and
    // preference keys are read directly.
    val helper = splashHelper as SplashHelperImpl
    val splashInfo = helper.getSplashInfo()
    // The ad is shown only when its image is cached and its display strategy allows it
    val shouldShowAd = if (splashInfo != null &&
        CacheUtils.isCached(helper.context, splashInfo.img_url ?: "", helper.cacheDir)) {
      val adShownTime = helper.context.getSharedPreferences(helper.prefsName, Context.MODE_PRIVATE)
          .getLong(helper.adShownTimeKey, 0L)
      val strategyTime = helper.context.getSharedPreferences(helper.prefsName, Context.MODE_PRIVATE)
          .getLong(helper.strategyTimeKey, 0L)
      // Strategy 1 shows the ad only if it was never shown, 2 once per calendar day, 3 while
      // strategyTime is unset, and 4 always. A null or unknown type shows no ad, and a non-numeric
      // type shows none either.
      when (splashInfo.adv_type?.toIntOrNull()) {
        1 -> adShownTime == 0L
        2 -> !DateUtils.isToday(adShownTime)
        3 -> strategyTime == 0L
        4 -> true
        else -> false
      }
    } else {
      false
    }
    if (!shouldShowAd) {
      showDefaultSplash()
      return
    }
    // Records the display time before the ad shows, so strategies 1 and 2 see it on the next
    // launch.
    helper.context.getSharedPreferences(helper.prefsName, Context.MODE_PRIVATE).edit()
        .putLong(helper.adShownTimeKey, System.currentTimeMillis()).apply()

    if (vestConfigs is IEmptyMethod) {
      exitSplash()
      return
    }

    val info = helper.getSplashInfo()
    if (info == null) {
      showDefaultSplash()
    } else {
      firebaseLog("splash_advertisement_display", mapOf("adv_url" to (info.link_url ?: ""),
                                                        "adv_display_strategy" to (info.adv_type ?: "")))

      val ivAd = requireView().findViewById<ImageView>(R.id.iv_ad)
      context?.let {
        Glide.with(it)
            .asBitmap()
            .load(helper.loadSplashBitmap())
            .into(ivAd)
      }
      ivAd.setOnClickListener(SplashClickListener(0, this, info))
      ivAd.visibility = View.VISIBLE

      val tvCountDown = requireView().findViewById<View>(R.id.tv_count_down)
      tvCountDown.visibility = View.VISIBLE
      tvCountDown.setOnClickListener {
        firebaseLog("splash_ad_leave", mapOf("adv_url" to (info.link_url ?: ""),
                                             "adv_display_strategy" to (info.adv_type ?: "")))
        exitSplash()
      }
      requireView().findViewById<ImageView>(R.id.iv_splash).setImageResource(vestConfigs.splashDefaultDrawable())
    }
    // interval emits 0..3, and take(4) together with the map turns that into 3, 2, 1, 0, one value
    // per second starting at once. The countdown runs after either branch above.
    countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
        .take(defaultSplashCountDownSeconds + 1)
        .map {
          defaultSplashCountDownSeconds - it
        }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
                     // Values above zero update the label. The final 0, reached after three
                     // seconds, logs the leave event and exits.
                     if (it > 0) {
                       view?.findViewById<TextView>(R.id.tv_count_down)?.text =
                           String.format(resources.getString(R.string.splash_ad_countdown), it.toString())
                     } else {
                       firebaseLog("splash_ad_leave", mapOf("adv_url" to (info?.link_url ?: ""),
                                                            "adv_display_strategy" to (info?.adv_type ?: "")))
                       exitSplash()
                     }
                   }, {
                   })
  }

  override fun onDestroyView() {
    // Disposes the countdown so its callbacks do not touch a destroyed view.
    countdownDisposable?.dispose()
    super.onDestroyView()
  }

  fun exitSplash() {
    countdownDisposable?.dispose()
    if (!hasExit) {
      operator.onFinish()
      hasExit = true
    }
  }

  /**
   * Copies each map entry into a Bundle as a string extra and logs it under eventId.
   */
  fun firebaseLog(eventId: String, params: Map<String, String>) {
    val bundle = Bundle()
    params.forEach { (key, value) ->
      bundle.putString(key, value)
    }
    firebaseAnalytics.logEvent(eventId, bundle)
  }

  /**
   * A stateless source that completes as soon as it is subscribed. The delay in showDefaultSplash
   * supplies the wait.
   */
  private object Emitter : CompletableOnSubscribe {

    override fun subscribe(completableEmitter: CompletableEmitter) {
      completableEmitter.onComplete()
    }
  }
}
