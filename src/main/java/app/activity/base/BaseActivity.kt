package app.activity.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import app.util.ActivityResultHandler
import app.util.ActivityResultHandlerImpl
import app.util.Logger
import app.storage.lifecycle.LifeState
import app.storage.lifecycle.LifeCycleCompositeDisposableDelegate
import app.storage.lifecycle.LifeCycleDisposableManager
import app.storage.lifecycle.TransactionQueue
import app.activity.base.ActivityResultHandler as ActivityResultCaseDelegate
import com.qihoo.qihooloannavigation.appScope.di.AppInjectHelper
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.disposables.Disposable
import java.util.LinkedList
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity(),
    ActivityResultHandler,
    HasAndroidInjector,
    LifeState,
    LifeCycleDisposableManager {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    private val transactionDelegate by lazy { TransactionQueue(this) }

    private val lifeCycleCompositeDisposable by lazy {
        LifeCycleCompositeDisposableDelegate()
    }

    private val activityResultDelegate: ActivityResultHandler by lazy {
        ActivityResultHandlerImpl()
    }

    override fun addActivityResultCaseDelegate(delegate: ActivityResultCaseDelegate) {
        activityResultDelegate.addActivityResultCaseDelegate(delegate)
    }

    /**
     * @return resource ID of the layout that is set as content view.
     */
    @LayoutRes
    protected abstract fun getLayoutResId(): Int

    /**
     * Logs the creation, injects dependencies, sets the content view from [getLayoutResId]
     * and hands the window's decor view to [setupView].
     * @param savedInstanceState The last initial state of activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.debug(javaClass.simpleName, "${javaClass.simpleName} onCreate")
        // Injection runs before super.onCreate so fragments restored there can already reach
        // androidInjector.
        injectDependencies()
        super.onCreate(savedInstanceState)
        onCreateBegin();
        setContentView(getLayoutResId())

        val rootView = window.decorView
        setupView(rootView, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    private var _isPageResumed = false

    override fun isPageResumed(): Boolean = _isPageResumed

    /**
     * Method initializes all views and sets up listeners of this activity.
     * @param rootView   The window's decor view.
     * @param savedInstanceState The last initial state of activity.
     */
    protected abstract fun setupView(rootView: View, savedInstanceState: Bundle?)

    override fun onDestroy() {
        // Both groups are disposed here, so disposables added to them after this point are no
        // longer held for a later clear.
        with(lifeCycleCompositeDisposable) {
            destroyDisposables.clear()
            stopDisposables.dispose()
            destroyDisposables.dispose()
        }
        super.onDestroy();
    }

    protected val backPressedInterceptors: MutableList<IBackPressedInterceptor> = LinkedList()

    protected fun addBackPressedInterceptor(interceptor:IBackPressedInterceptor) {
        backPressedInterceptors.add(interceptor)
    }

    override fun onPause() {
        // Set to false before super.onPause, so isPageResumed already reads false during the rest
        // of the pause.
        _isPageResumed = false
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the soft keyboard on pause; with no focused view the token of a new View is
        // passed.
        manager.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        _isPageResumed = true
        // Transactions queued through safeCommitFragmentTransaction are handed on only once the
        // page is resumed again.
        transactionDelegate.flush()
    }

    override fun onStop() {
        // Cleared rather than disposed, so the same group can take disposables again after the
        // next onStart.
        lifeCycleCompositeDisposable.stopDisposables.clear()
        super.onStop()
    }

    protected open fun onCreateBegin(){

    }

    /**
     * Injects the dependencies of this activity through [AppInjectHelper].
     */
    open fun injectDependencies() {
        AppInjectHelper.getInstance(this).inject(this)
    }

    /**
     * Lets fragments of this activity be injected from the activity's injector.
     */
    override fun androidInjector() = androidInjector

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result handled by a registered delegate never reaches super.
        if (onHandleActivityResult(requestCode, resultCode, data)) return;
        super.onActivityResult(requestCode, resultCode, data);
    }

    override fun onHandleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return activityResultDelegate.onHandleActivityResult(requestCode, resultCode, data);
    }

    protected fun safeCommitFragmentTransaction(transaction: FragmentTransaction) {
        // Committed at once while resumed; otherwise queued and flushed from onResume.
        transactionDelegate.enqueue(transaction)
    }

    override fun addDisposable2Stop(disposable: Disposable) {
        lifeCycleCompositeDisposable.stopDisposables.add(disposable)
    }

    override fun addDisposable2Destroy(disposable: Disposable) {
        lifeCycleCompositeDisposable.destroyDisposables.add(disposable)
    }
    override fun onBackPressed() {
        // map is eager, so every interceptor runs, last added first, even after one has returned
        // true; any true consumes the back press.
        if( backPressedInterceptors.isNotEmpty() && !(backPressedInterceptors.size-1 downTo 0).map { backPressedInterceptors[it].intercept() }.none {
                it
            }) { return; }
        super.onBackPressed()
    }

    /**
     * Every interceptor is asked on back press, the last added first;
     * if any of them returns true, the back press is consumed.
     */
    interface IBackPressedInterceptor {
        fun intercept() :Boolean
    }
}
