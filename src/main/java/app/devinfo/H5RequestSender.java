/*
 * Each call returns a Disposable, so the caller can dispose it to stop that request's work.
 */
package app.devinfo;

import com.qihoo.qihooloannavigation.activity.base.CommonWebInterface;

import io.reactivex.disposables.Disposable;

/**
 * The common service (H5RequestDelegate): sends a page's request and answers its callbacks.
 */
public interface H5RequestSender {
    Disposable sendRequest(CommonWebInterface webInterface, String paramsJson);
}
