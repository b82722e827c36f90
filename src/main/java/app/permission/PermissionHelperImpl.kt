/*
 * Serializes permission requests so that only one permission activity flow is active at a time. A
 * request either completes at once or launches the permission activity and sets busy. It completes
 * at once when everything is granted, or when permissions are missing and the rationale flag is
 * off. Requests arriving while busy wait in a queue. Results come back through
 * onManualRequestResult into a subject whose subscriber calls the stored callback and then
 * delayEmitPendingRequest, which clears the state and replays the next queued request after 200 ms
 * on the main thread.
 */
package app.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.json.ResultCallback as Callback
import com.qihoo.qihooloannavigation.permissions.IPermissionHelper
import com.qihoo.qihooloannavigation.permissions.TCPermissionsRequestActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.TimeUnit

/**
 * 权限请求助手
 * 权限请求排队依次处理，前一个请求结束后再处理下一个
 */
class PermissionHelperImpl(context: Context) : IPermissionHelper {

    /**
     * True while a request waits for the permission activity's result; while it is set, new
     * requests are queued instead of processed.
     */
    @Volatile
    @JvmField var busy: Boolean = false

    private val context: Context

    private val cachedRequestQueue: Queue<PermissionRequest>

    /**
     * Callback of the request whose activity is running; the result subscriber delivers to it, and
     * it is then cleared.
     */
    private var currentRequestCallback: Callback<List<String>>? = null

    private var resultSubject: PublishSubject<PermissionResult>

    /**
     * 构造器
     */
    init {
        this.busy = false
        this.context = context.applicationContext
        this.cachedRequestQueue = LinkedList<PermissionRequest>()
        this.resultSubject = PublishSubject.create<PermissionResult>()
        subscribeSubject(resultSubject)
    }

    /**
     * 过滤出来需要申请的权限列表
     *
     * @param permissions  原始权限
     * @return 需要申请的权限列表
     */
    private fun filterLackingPermissions(permissions: List<String>): List<String> {
        val lackedPermissions = LinkedList<String>()

        for (permission in permissions) {
            var shouldBeSelected = true

            // On API 26 and above, REQUEST_INSTALL_PACKAGES counts as granted when
            // canRequestPackageInstalls is true. Every other permission, and every permission
            // below API 26, counts as lacking only when checkSelfPermission reports
            // PERMISSION_DENIED.
            when {
                android.os.Build.VERSION.SDK_INT >= 26 -> when (permission) {
                    Manifest.permission.REQUEST_INSTALL_PACKAGES -> {
                        val pm = context.packageManager
                        if (pm.canRequestPackageInstalls()) {
                            shouldBeSelected = false
                        }
                    }
                    else ->
                        if (ContextCompat.checkSelfPermission(context,
                                permission) != PackageManager.PERMISSION_DENIED) {
                            shouldBeSelected = false
                        }
                }
                ContextCompat.checkSelfPermission(context,
                    permission) != PackageManager.PERMISSION_DENIED -> shouldBeSelected = false
            }

            if (shouldBeSelected) {
                lackedPermissions.add(permission)
            }
        }

        return lackedPermissions
    }

    @Synchronized
    override fun ensurePermissionsAndDo(callback: Callback<in List<String>>, vararg permissions: String) {
        this.ensurePermissionsAndDo(true, callback, *permissions)
    }

    @Synchronized
    override fun ensurePermissionsAndDo(needGuide2Setup: Boolean, callback: Callback<in List<String>>, vararg permissions: String) {
        processPermissionRequest(PermissionRequest(needGuide2Setup, false, permissions.toList(), callback))
    }

    @Synchronized
    override fun forceGuide2SetupWithoutPermissionCheck(callback: Callback<in List<String>>, vararg permissions: String) {
        processPermissionRequest(PermissionRequest(true, true, permissions.toList(), callback))
    }

    override fun onManualRequestResult(result: PermissionResult) {
        resultSubject.onNext(result)
    }

    override fun resetProcessor() {
        // Drops the current callback and busy flag and swaps in a new subject, so results sent to
        // the old subject no longer reach this instance.
        currentRequestCallback = null
        busy = false
        resultSubject = PublishSubject.create<PermissionResult>()
        subscribeSubject(resultSubject)
    }

    /**
     * 延迟发射下一个申请
     */
    @Synchronized
    private fun delayEmitPendingRequest() {
        // 重置对应变量的状态
        currentRequestCallback = null
        busy = false
        // 尝试发射下次权限请求
        if (!cachedRequestQueue.isEmpty()) {
            // Only one queued request is polled per call; it is delayed 200 ms on the main thread,
            // then handed to RequestConsumer, with errors going to ResetConsumer.
            Observable.just(cachedRequestQueue.poll())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ClearFlagConsumer<Any>(this@PermissionHelperImpl))
                .observeOn(AndroidSchedulers.mainThread())
                .delay(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(RequestConsumer<Any>(this@PermissionHelperImpl), ResetConsumer<Any>(this@PermissionHelperImpl))
        }
    }

    @Synchronized
    fun processPermissionRequest(request: PermissionRequest) {

        if (busy) {
            // Queued as a copy with its own permission list.
            cachedRequestQueue.add(PermissionRequest(request.hasRationale, request.alwaysDenied, request.permissions.toList(), request.callback))
        } else if (request.alwaysDenied) {
            // Forced requests skip the permission check and launch the activity with the full
            // list.
            busy = true
            currentRequestCallback = request.callback
            TCPermissionsRequestActivity.launch(context, *request.permissions.toTypedArray())
        } else {
            val reqPermissions = filterLackingPermissions(request.permissions)
            if (reqPermissions.isNotEmpty()) {
                if (request.hasRationale) {
                    busy = true
                    currentRequestCallback = request.callback
                    TCPermissionsRequestActivity.launch(context, *reqPermissions.toTypedArray())
                    return
                } else {
                    // When hasRationale is false, the missing permissions go straight to onFailure
                    // without launching the activity.
                    request.callback.onFailure(reqPermissions)
                }
            } else {
                request.callback.onSuccess(request.permissions)
            }

            // Requests that finished synchronously still call this so the queue keeps draining;
            // the branch that launched the activity returned early and waits for its result.
            delayEmitPendingRequest()
        }
    }

    private fun subscribeSubject(subject: PublishSubject<PermissionResult>) {
        subject.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result is RequestPermissionRequest) {
                    // RequestPermissionRequest results report success and MissionPermissionRequest
                    // results report failure; any other result type calls no callback but still
                    // moves the queue on.
                    this.currentRequestCallback?.onSuccess(result.permissions)
                } else if (result is MissionPermissionRequest) {
                    this.currentRequestCallback?.onFailure(result.permissions)
                }
                this.delayEmitPendingRequest()
            }, {
                // On a stream error the subject is replaced, because a terminated subject delivers
                // nothing more, and the queue is then advanced.
                this.resetProcessor()
                this.delayEmitPendingRequest()
            })
    }

}
