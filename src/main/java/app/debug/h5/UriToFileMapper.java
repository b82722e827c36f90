/*
 * Maps a picked content Uri to a File by resolving its filesystem path through WebFileChooseHelper
 * for the given activity. A null path makes the File constructor throw NullPointerException, which
 * the chain receives as an error.
 */
package app.debug.h5;

import app.util.WebFileChooseHelper;

import android.net.Uri;

import com.qihoo.qihooloannavigation.debug.DebugSettingActivity;

import java.io.File;

public final class UriToFileMapper<T, R> implements io.reactivex.functions.Function<T, R> {
    public final DebugSettingActivity activity;

    @Override
    public Object apply(Object value) {
        Uri uri = (Uri) value;
        String path = WebFileChooseHelper.Companion.getPath(this.activity, uri);
        return new File(path);
    }

    public UriToFileMapper(DebugSettingActivity activity) {
        this.activity = activity;
    }
}
