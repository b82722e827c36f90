package app.debug.h5;

import android.widget.Toast;

import com.qihoo.qihooloannavigation.debug.DebugSettingActivity;

public final class EmptyPathToastConsumer<T> implements o.c.t.c {
    public final DebugSettingActivity activity;
    public final i.z.c.s_2 extensionRef;

    @Override
    public void a(Object file) {
        if (i.z.c.h.a(extensionRef.c, (Object) "")) {
            Toast.makeText(activity, (CharSequence) "", Toast.LENGTH_SHORT).show();
        }
    }

    public EmptyPathToastConsumer(DebugSettingActivity activity, i.z.c.s_2 extensionRef) {
        this.activity = activity;
        this.extensionRef = extensionRef;
    }
}
