/*
 * Consumer that extracts each zip stream it receives into the root directory reported by the
 * activity's H5ResManager. Any exception thrown by the extraction propagates out of accept.
 */
package app.debug.h5;

import app.util.ZipExtractor;

import com.qihoo.qihooloannavigation.debug.DebugSettingActivity;

import java.io.FileInputStream;

public final class StreamSaveConsumer<T> implements io.reactivex.functions.Consumer {
    public final DebugSettingActivity activity;

    @Override
    public void accept(Object value) {
        FileInputStream stream = (FileInputStream) value;
        ZipExtractor.INSTANCE.extractZip(stream, this.activity.getH5ResManager().getRootDir());
    }

    public StreamSaveConsumer(DebugSettingActivity activity) {
        this.activity = activity;
    }
}
