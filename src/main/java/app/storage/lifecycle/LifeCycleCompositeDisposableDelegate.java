/*
 * Both groups are final and created with the holder. Once a CompositeDisposable is disposed, it
 * disposes anything added to it at once.
 */
package app.storage.lifecycle;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The two disposable groups of a screen: one cleared when it stops, one disposed when it is
 * destroyed.
 */
public final class LifeCycleCompositeDisposableDelegate {
    public final CompositeDisposable stopDisposables = new CompositeDisposable();
    public final CompositeDisposable destroyDisposables = new CompositeDisposable();
}
