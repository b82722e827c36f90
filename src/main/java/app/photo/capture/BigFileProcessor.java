/*
 * Each request bundle runs through an RxJava chain. Simple and message bundles are answered first.
 * Big-file bundles then disable the web interface, build the file text and URL on io threads, and
 * report back on the main thread. The resulting subscription is handed to the web interface.
 */
package app.photo.capture;

import app.devinfo.JsBigFileManager;

import com.qihoo.qihooloannavigation.activity.base.MiaojieWebInterface;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs one JS file request through a fixed chain of steps; subclasses only supply
 * getFileStringFromEntry.
 */
public abstract class BigFileProcessor<FileEntry> {

    public JsBigFileManager bigFileManager;

    public final void process(JsCallContext bundle) {
        if (bundle == null) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            throw null;
        }
        // The answering and disabling steps run on the main thread, file text and URL work runs on
        // io, and both final consumers run on the main thread again.
        final Disposable fileProcessDisposable = Observable
                .just(bundle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(ResultSender.INSTANCE)
                .filter(IsBigFileBundlePredicate.INSTANCE)
                .map(CastToBigFileBundleFunction.INSTANCE)
                .doOnNext(DisableWebInterfaceConsumer.INSTANCE)
                .observeOn(Schedulers.io())
                .map(new FileStringFunction(this))
                .flatMap(new BigFileUrlMapper(this, bundle))
                .doAfterTerminate(new FinishRunnable(bundle))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BigFileResultConsumer(bundle), new ErrorHandler(bundle));

        // Gives the subscription to the web interface, which then holds it for the life of the
        // request.
        bundle.getWebInterface().addDisposable(fileProcessDisposable);
    }

    /**
     * Called once per big-file bundle, after the web interface is disabled. The returned text goes
     * on to BigFileUrlMapper.
     */
    public abstract String getFileStringFromEntry(MiaojieWebInterface webInterface, FileEntry entry);
}
