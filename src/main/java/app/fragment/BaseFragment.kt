/*
 * A subclass supplies a layout id and setupView, and the base runs the lifecycle around them.
 * onAttach injects first, onCreateView inflates the layout, onViewCreated hands over to setupView,
 * and onDestroyView drops the view cache that findViewCached fills. Transactions wait in a queue
 * flushed on every resume. Activity results go to the registered delegates before the framework's
 * handling.
 */
package app.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.storage.lifecycle.LifeState
import app.storage.lifecycle.TransactionQueue
import app.util.ActivityResultHandler
import app.util.ActivityResultHandlerImpl
import app.util.Logger
import com.qihoo.qihooloannavigation.appScope.di.AppInjectHelper
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * Base of the app's fragments (also named app.web.BaseFragment): injected when attached, inflates
 * [getLayoutResId] and hands on to [setupView], keeps activity-result case delegates and queues
 * fragment transactions until it is resumed.
 */
abstract class BaseFragment : Fragment(), HasAndroidInjector, ActivityResultHandler, LifeState {

    /** The activity whose graph injected this fragment. */
    lateinit var hostActivity: Activity

    /** Injects the child fragments of this fragment. */
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Created on first use with this fragment as its LifeState, whose isPageResumed is isResumed.
     */
    private val transactionQueue by lazy { TransactionQueue(this) }

    /**
     * Keeps the delegates added through addActivityResultCaseDelegate; onActivityResult asks it
     * first.
     */
    private val activityResultDelegate: ActivityResultHandler by lazy { ActivityResultHandlerImpl() }

    /**
     * Maps a view id to its view in the current hierarchy; onDestroyView empties it, so views of a
     * destroyed hierarchy are not handed out later.
     */
    private val cachedViews = HashMap<Int, View?>()

    /**
     * @return resource ID of the layout this fragment shows.
     */
    @LayoutRes
    abstract fun getLayoutResId(): Int

    /**
     * Initializes the views of this fragment once its view is created.
     */
    abstract fun setupView(savedInstanceState: Bundle?)

    override fun onAttach(context: android.content.Context) {
        // Injection runs before super.onAttach, so injected fields are set before onCreate.
        injectDependencies()
        super.onAttach(context)
    }

    /**
     * Injects this fragment through [AppInjectHelper]: from the nearest parent fragment that has
     * an injector, else the host activity.
     */
    open fun injectDependencies() {
        AppInjectHelper.getInstance(requireContext()).inject(this)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger.debug(javaClass.simpleName, "${javaClass.simpleName} onCreateView")
        // attachToRoot is false: the container only supplies layout params, and the fragment
        // manager adds the view itself.
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupView runs once the view exists, so a subclass can use getView and findViewCached
        // there.
        setupView(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cachedViews.clear()
    }

    /**
     * Finds a view of this fragment's layout by id, remembering it for the next lookup.
     */
    fun findViewCached(id: Int): View? {
        var found = cachedViews[id]
        if (found == null) {
            // Example: before onCreateView or after onDestroyView, view is null, so null is
            // returned and nothing is stored. An id missing from the layout also returns null
            // without being cached, so a later call tries again.
            found = view?.findViewById(id) ?: return null
            cachedViews[id] = found
        }
        return found
    }

    override fun isPageResumed(): Boolean = isResumed

    override fun onResume() {
        super.onResume()
        // Transactions queued while the fragment was not resumed are committed here.
        transactionQueue.flush()
    }

    /**
     * Commits the transaction while this fragment is resumed, otherwise once it is resumed again.
     */
    protected fun safeCommitFragmentTransaction(transaction: FragmentTransaction) {
        transactionQueue.enqueue(transaction)
    }

    /**
     * @return true when this fragment consumed the back press.
     */
    open fun onBackPressed(): Boolean = false

    override fun addActivityResultCaseDelegate(delegate: app.activity.base.ActivityResultHandler) {
        activityResultDelegate.addActivityResultCaseDelegate(delegate)
    }

    override fun onHandleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return activityResultDelegate.onHandleActivityResult(requestCode, resultCode, data)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result a delegate handled stops here and never reaches super.
        if (onHandleActivityResult(requestCode, resultCode, data)) return
        super.onActivityResult(requestCode, resultCode, data)
    }
}
