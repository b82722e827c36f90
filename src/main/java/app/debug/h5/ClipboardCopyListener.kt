/*
 * Click handler that puts the fixed text given at construction onto the system clipboard as an
 * unlabeled plain-text clip, replacing whatever clip was there before.
 */
package app.debug.h5

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.qihoo.qihooloannavigation.debug.NativeTestActivity

class ClipboardCopyListener(
    private val activity: NativeTestActivity,
    private val text: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val clipboard: ClipboardManager =
            activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData =
            ClipData.newPlainText(null, text)
        clipboard.setPrimaryClip(clip)
    }
}
