/*
 * Adapts byte-level download progress into a percentage and hands it to an app-level listener on
 * the Android main thread.
 */
package app.cache.h5;

import app.network.download.ProgressListener;


import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.completable.CompletableCreate;

public final class DownloadProgressListener implements ProgressListener {
    public final app.util.ProgressListener progressListener;

    @Override
    public void onProgress(long byteHasBeenRead, long byteTotal) {
        // For example, 512 of 2048 bytes gives 25; an unknown total of -1 is passed on as -1.
        int percent = byteTotal == -1L ? -1 : (int) (byteHasBeenRead * 1.0 / (byteTotal * 1.0) * 100);
        ProgressEmitter source = ProgressEmitter.INSTANCE;
        ObjectHelper.requireNonNull(source, "source is null");
        // deliver the progress on the main thread
        RxJavaPlugins.onAssembly(new CompletableCreate(source)).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
            @Override
            public final void run() {
                DownloadProgressListener.this.progressListener.onProgress(percent);
            }
        }, ErrorIgnorer.INSTANCE);
    }

    public DownloadProgressListener(app.util.ProgressListener progressListener) {
        this.progressListener = progressListener;
    }
}
