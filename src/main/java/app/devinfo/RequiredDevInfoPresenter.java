/*
 * Receives the permission outcome of a required device-info request. Success subscribes to the
 * helper's formatted stream with RequiredDevInfoForwarder and RequiredDevInfoErrorHandler as
 * consumers, both answering through this presenter's webInterface and callbackId. Either way the
 * page's callback is answered, except when onSuccess gets a null list.
 */
package app.devinfo;

import com.qihoo.qihooloannavigation.activity.base.CommonWebInterface;
import com.qihoo.qihooloannavigation.activity.base.MiaojieWebInterface;
import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;

import app.json.ResultCallback;

import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends the formatted dev info to the web page, or empty parameters on failure.
 */
public final class RequiredDevInfoPresenter implements ResultCallback {
   public final DevInfoJsHelperImpl helper;
   public final MiaojieWebInterface webInterface;
   public final String callbackId;

   @Override
   public void onSuccess(Object value) {
      // The list's content is never read; it only has to be non-null. The formatted dev info is
      // fetched again on every call.
      List res = (List) value;
      // A null list throws here, before any subscription, so the page gets no reply in that case.
      Intrinsics.checkParameterIsNotNull(res, "res");
      CommonWebInterface commonWebInterface = this.webInterface;
      // The collection runs on the io scheduler set in getFormattedDevInfoCallbackContent, so this
      // call returns without waiting for it.
      Disposable disposable = this.helper.getFormattedDevInfoCallbackContent().subscribe(new RequiredDevInfoForwarder(this), new RequiredDevInfoErrorHandler(this));
      Intrinsics.checkExpressionValueIsNotNull(disposable, "getFormattedDevInfoCallb\u2026                       })");
      // The subscription is registered with the web interface; this class keeps no reference to
      // it.
      commonWebInterface.addDisposable(disposable);
   }

   @Override
   public void onFailure(Object value) {
      List list = (List) value;
      // Unlike DevInfoPresenter, failure fetches nothing. The page is answered at once with empty
      // parameters, and the list may be null.
      this.webInterface.callJs(this.callbackId, ParamNativeCallJs.Companion.create(NoOpDevIdAction.INSTANCE));
   }

   /**
    * DevInfoJsHelperImpl.getDeviceInfo builds one per request, passing itself, the page's
    * interface and the extracted callback.
    */
   public RequiredDevInfoPresenter(DevInfoJsHelperImpl helper, MiaojieWebInterface webInterface, String callbackId) {
      this.helper = helper;
      this.webInterface = webInterface;
      this.callbackId = callbackId;
   }
}
