/*
 * Shows a short toast only when the element of the extension holder equals the empty string; the
 * file argument itself is ignored. The holder is a Kotlin ObjectRef kept by reference, so the
 * check sees whatever value was stored in it before accept runs.
 */
package app.debug.h5;

import android.widget.Toast;

import com.qihoo.qihooloannavigation.debug.DebugSettingActivity;

public final class EmptyPathToastConsumer<T> implements io.reactivex.functions.Consumer {
    public final DebugSettingActivity activity;
    public final kotlin.jvm.internal.Ref.ObjectRef extensionRef;

    @Override
    public void accept(Object file) {
        if (kotlin.jvm.internal.Intrinsics.areEqual(extensionRef.element, "")) {
            // the chain runs on an io thread, where a toast can't be made
            activity.runOnUiThread(() -> Toast.makeText(activity, "", Toast.LENGTH_SHORT).show());
        }
    }

    public EmptyPathToastConsumer(DebugSettingActivity activity, kotlin.jvm.internal.Ref.ObjectRef extensionRef) {
        this.activity = activity;
        this.extensionRef = extensionRef;
    }
}
