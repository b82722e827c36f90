package app.photo.capture;

import app.devinfo.JsBridgeMarker;

import com.qihoo.qihooloannavigation.activity.base.MiaojieWebInterface;

/**
 * Runs one JS file request through a fixed chain of steps; subclasses only supply resolvePath.
 */
public abstract class BigFileProcessor<FileEntry> {

    public JsBridgeMarker dataSource;

    public final void process(JsCallContext bundle) {
        if (bundle == null) {
            i.z.c.h.a("bundle");
            throw null;
        }
        final o.c.r.b fileProcessDisposable = o.c.h
                .a(bundle)
                .b(o.c.w.b.b())
                .a(o.c.q.a.a_2.a())
                .b(ResultSender.INSTANCE)
                .a(IsSuccessPredicate.INSTANCE)
                .b(CastToSuccessFunction.INSTANCE)
                .b(DisableSuccessConsumer.INSTANCE)
                .a(o.c.w.b.b())
                .b(new PathResolveFunction(this))
                .a(new BigFileUrlMapper(this, bundle))
                .a(new FinishRunnable(bundle))
                .a(o.c.q.a.a_2.a())
                .a(new BigFileResultConsumer(bundle), new ErrorHandler(bundle));

        // The subscription is handed to the web interface, which holds it from here on.
        bundle.getWebInterface().addDisposable(fileProcessDisposable);
    }

    /**
     * Called once per big-file bundle, after the web interface is disabled. The returned path goes
     * on to BigFileUrlMapper.
     */
    public abstract String resolvePath(MiaojieWebInterface webviewDelegateMiaojie, FileEntry file);
}
