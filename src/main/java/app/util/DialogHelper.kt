/*
 * Builds a dialog from an inflated layout and lets callers fill texts, images, visibility and
 * click handlers through chained calls that each return the same helper. Cancelable and
 * wrapContentMode are only stored and take effect when show runs. Show attaches the layout;
 * dismiss, or a click handler with dismissAfterClicked, closes it. The activity is held weakly and
 * read only when show needs its resources.
 */
package app.util

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import java.lang.ref.WeakReference

/**
 * 创建、更新、回收dialog
 */
class DialogHelper private constructor(activity: Activity, layoutRes: Int) {

    companion object {
        fun create(activity: Activity, layoutRes: Int): DialogHelper {
            return DialogHelper(activity, layoutRes)
        }
    }

    private val activityRef: WeakReference<Activity> = WeakReference(activity)
    /**
     * Inflated without a parent, so the root gets its layout params only once the dialog attaches
     * it.
     */
    @JvmField val rootView: View =
        activity.layoutInflater.inflate(layoutRes, null)
    private val dialog: AlertDialog = AlertDialog.Builder(activity).create()
    private var cancelable: Boolean = true
    private var wrapContentMode: Boolean = false

    fun setVisibility(viewId: Int, visibility: Int): DialogHelper {
        rootView.findViewById<View>(viewId).visibility = visibility
        return this
    }

    /**
     * wrapContentMode为true时，dialog的宽高和布局宽高一致
     */
    fun setWrapContentMode(wrapContentMode: Boolean): DialogHelper {
        this.wrapContentMode = wrapContentMode
        return this
    }

    fun setCancelable(cancelable: Boolean): DialogHelper {
        this.cancelable = cancelable
        return this
    }

    fun setText(viewId: Int, text: CharSequence): DialogHelper {
        val textView = rootView.findViewById<TextView>(viewId)
        textView.text = text
        return this
    }

    fun setImage(viewId: Int, imgResId: Int): DialogHelper {
        // The resource is always loaded as an animated GIF, tied to the lifecycle Glide derives
        // from rootView.
        val requestBuilder = Glide.with(rootView).asGif()
        val imageView = rootView.findViewById<ImageView>(viewId)
        requestBuilder.load(imgResId).into(imageView)
        return this
    }

    fun setOnClickListener(
        viewId: Int,
        listener: View.OnClickListener,
        dismissAfterClicked: Boolean
    ): DialogHelper {
        val view = rootView.findViewById<View>(viewId)
        view.setOnClickListener { v ->
            listener.onClick(v)
            // The caller's listener has already run when the optional dismiss happens.
            if (dismissAfterClicked) {
                dismiss()
            }
        }
        return this
    }

    fun show(): DialogHelper {
        // A second show while visible returns early, so settings changed meanwhile are not
        // applied.
        if (dialog.isShowing) {
            return this
        }

        dialog.setView(rootView)
        dialog.setCancelable(cancelable)
        dialog.show()
        if (wrapContentMode) {
            // 逐级向上把父布局宽度改为wrap_content并水平居中，遇到非View的父节点为止
            var tmpView = rootView
            // Each View ancestor gets width WRAP_CONTENT and, for FrameLayout or window params,
            // horizontal centering. The topmost parent, the window's view root, is not a View, so
            // the cast fails and ends the walk; a null parent ends it too.
            while (true) {
                val parent = tmpView.parent
                if (parent != null) {
                    try {
                        tmpView = parent as View
                        val layoutParams: ViewGroup.LayoutParams = tmpView.layoutParams
                        when (layoutParams) {
                            is FrameLayout.LayoutParams -> {
                                layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                            }
                            is WindowManager.LayoutParams -> {
                                layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                            }
                        }
                        tmpView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    } catch (e: ClassCastException) {
                        break
                    }
                }
                if (tmpView.parent == null) {
                    break
                }
            }
            // Relayout starts from the highest view reached, normally the decor view, so the new
            // widths take effect.
            tmpView.requestLayout()
            if (dialog.window != null) {
                //dialog内容的宽高,不是弹出器的宽高
                dialog.window!!.setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                //这里是dialog的背景，四个角的背景。
                dialog.window!!.decorView.setBackgroundColor(
                    activityRef.get()!!.resources
                        .getColor(android.R.color.transparent)
                )
            }
        }
        return this
    }

    /**
     * Does nothing while hidden, so both click handlers and callers may call it.
     */
    fun dismiss(): DialogHelper {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        return this
    }

    fun getRootView(): View {
        return rootView
    }

}
