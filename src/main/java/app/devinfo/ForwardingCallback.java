/*
 * RxJava success consumer that relays a String result to JavaScript. It reads webInterface and
 * callbackId from the presenter on each call.
 */
package app.devinfo;

import io.reactivex.functions.Consumer;

public final class ForwardingCallback<T> implements Consumer {

  /**
   * Sends the String result under the presenter's callbackId.
   */
  @Override
  public void accept(Object res) {
    // An item that is not a String fails with ClassCastException.
    String result = (String) res;
    delegate.webInterface.callJs(delegate.callbackId, result);
  }

  public ForwardingCallback(DevInfoPresenter delegate) {
    super();
    this . delegate  = delegate;
  }public final DevInfoPresenter delegate;
}
