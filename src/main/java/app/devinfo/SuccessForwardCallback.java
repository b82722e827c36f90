/*
 * RxJava success consumer that passes a String result unchanged to JavaScript. Its callbackId and
 * webInterface are fixed at construction, while ForwardingCallback reads them from a presenter.
 */
package app.devinfo;

import com.qihoo.qihooloannavigation.activity.base.CommonWebInterface;
import io.reactivex.functions.Consumer;

public final class SuccessForwardCallback<T> implements Consumer {

  @Override
  public void accept(Object res) {
    String result = (String) res;
    webInterface.callJs(callbackId, result);
  }

  public SuccessForwardCallback(CommonWebInterface webInterface, String callbackId) {
    super();
    this . webInterface  = webInterface;
    this . callbackId  = callbackId;
  }public final CommonWebInterface webInterface;
public final String callbackId;
}
