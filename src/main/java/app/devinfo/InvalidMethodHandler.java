/*
 * Each subscription to this Completable passes the stored callback and a fixed text, saying the
 * request method must be get or post, to callJs on the stored web interface.
 */
package app.devinfo;

import com.qihoo.qihooloannavigation.activity.base.CommonWebInterface;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import kotlin.jvm.internal.Intrinsics;

public final class InvalidMethodHandler extends Completable {
    public final String callback;
    public final CommonWebInterface webInterface;

    @Override
    public void subscribeActual(CompletableObserver request) {
        // A null subscriber throws here, so callJs runs only for a non-null one.
        if (request == null) {
            Intrinsics.checkNotNullParameter(request, "s");
            throw null;
        }
        this.webInterface.callJs(this.callback, "request method must be either get or post!");
    }

    public InvalidMethodHandler(CommonWebInterface webInterface, String callback) {
        this.webInterface = webInterface;
        this.callback = callback;
    }
}
