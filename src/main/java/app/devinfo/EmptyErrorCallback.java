/*
 * RxJava error consumer that answers a pending JavaScript call with an empty string under the
 * stored callbackId, whatever Throwable arrives.
 */
package app.devinfo;

import com.qihoo.qihooloannavigation.activity.base.CommonWebInterface;
import io.reactivex.functions.Consumer;

public final class EmptyErrorCallback<T> implements Consumer {

  @Override
  public void accept(Object res) {
    Throwable throwable = (Throwable) res;
    // The page gets an empty result here, not an error payload built with ParamNativeCallJs.
    webInterface.callJs(callbackId, "");
  }

  public EmptyErrorCallback(CommonWebInterface webInterface, String callbackId) {
    super();
    this . webInterface  = webInterface;
    this . callbackId  = callbackId;
  }public final CommonWebInterface webInterface;
public final String callbackId;
}
