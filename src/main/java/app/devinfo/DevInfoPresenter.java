/*
 * Handles a result callback by requesting formatted dev info from the helper and sending it to the
 * web page under callbackId. onSuccess and onFailure both start that same request. On success,
 * ResultForwarder passes the string on, and DevInfoErrorHandler logs any stream error and still
 * answers the page with empty parameters. Each subscription's Disposable goes to the web interface
 * through addDisposable.
 */
package app.devinfo;

import com.qihoo.qihooloannavigation.activity.base.CommonWebInterface;
import com.qihoo.qihooloannavigation.activity.base.MiaojieWebInterface;

import app.json.ResultCallback;

import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends the formatted dev info to the web page once the result arrives.
 */
public final class DevInfoPresenter implements ResultCallback {
   public final DevInfoJsHelperImpl helper;
   public final MiaojieWebInterface webInterface;
   /**
    * Every reply this presenter sends to the page, whether data or an empty error answer, is
    * addressed with this id.
    */
   public final String callbackId;

   @Override
   public void onSuccess(Object value) {
      List res = (List) value;
      // The list is only null-checked; its contents do not shape the reply.
      Intrinsics.checkParameterIsNotNull(res, "res");
      CommonWebInterface commonWebInterface = this.webInterface;
      Disposable disposable = this.helper.getFormattedDevInfoCallbackContent().subscribe(new ResultForwarder(this), new DevInfoErrorHandler(this));
      Intrinsics.checkExpressionValueIsNotNull(disposable, "getFormattedDevInfoCallb\u2026                       })");
      // This class keeps no Disposable of its own, so the web interface is the only holder of the
      // subscription.
      commonWebInterface.addDisposable(disposable);
   }

   @Override
   public void onFailure(Object value) {
      List list = (List) value;
      CommonWebInterface commonWebInterface = this.webInterface;
      Disposable disposable = this.helper.getFormattedDevInfoCallbackContent().subscribe(new ForwardingCallback(this), new DevInfoErrorCallback(this));
      Intrinsics.checkExpressionValueIsNotNull(disposable, "getFormattedDevInfoCallb\u2026                       })");
      commonWebInterface.addDisposable(disposable);
   }

   public DevInfoPresenter(DevInfoJsHelperImpl helper, MiaojieWebInterface webInterface, String callbackId) {
      this.helper = helper;
      this.webInterface = webInterface;
      this.callbackId = callbackId;
   }
}
