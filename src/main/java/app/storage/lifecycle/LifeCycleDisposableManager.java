/*
 * Contract for screens that tie Rx work to their lifecycle; the method a caller picks decides when
 * the disposable ends.
 */
package app.storage.lifecycle;

import io.reactivex.disposables.Disposable;

/**
 * A screen that holds disposables until it stops or until it is destroyed.
 */
public interface LifeCycleDisposableManager {
    void addDisposable2Stop(Disposable disposable);

    void addDisposable2Destroy(Disposable disposable);
}
