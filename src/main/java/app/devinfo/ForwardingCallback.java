package app.devinfo;

import io.reactivex.functions.Consumer;

public final class ForwardingCallback<T> implements Consumer {

  /**
   * Sends the String result using the presenter's devId as callback id.
   */
  @Override
  public void accept(Object res) {
    String result = (String) res;
    delegate.webInterface.callJs(delegate.devId, result);
  }

  public ForwardingCallback(DevInfoPresenter delegate) {
    super();
    this . delegate  = delegate;
  }public final DevInfoPresenter delegate;
}
