/*
 * Completable source that completes as soon as it is subscribed, used to move a progress callback
 * onto the main thread.
 */
package app.cache.h5;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class ProgressEmitter implements CompletableOnSubscribe {
    public static final ProgressEmitter INSTANCE = new ProgressEmitter();

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        emitter.onComplete();
    }
}
