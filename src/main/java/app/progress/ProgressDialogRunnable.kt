/*
 * Builds and shows the fragment's progress dialog, storing it on the fragment, then starts the
 * frame animation of its image view.
 */
package app.progress

import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import app.res.LayoutIds
import app.res.ViewIds
import app.util.DialogHelper

class ProgressDialogRunnable(private val fragment: WebFrameFragment, private val cancelable: Boolean, private val hintText: String) : Runnable {
    override fun run() {
        // The hint view is hidden when hintText is empty, so the dialog then shows only the
        // animation.
        fragment.progressDialog = DialogHelper.create(fragment.requireActivity(), LayoutIds.progress_dialog)
                .setCancelable(cancelable)
                .setWrapContentMode(true)
                .setText(ViewIds.tv_progress_hint, hintText)
                .setVisibility(ViewIds.tv_progress_hint, if (TextUtils.isEmpty(hintText)) View.GONE else View.VISIBLE)
                .show()
        ((fragment.progressDialog?.rootView?.findViewById<ImageView?>(ViewIds.iv_progress))?.drawable as AnimationDrawable).start()
    }
}
