package app.devinfo;

public final class ForwardingCallback<T> implements o.c.t.c {

  /**
   * Sends the String result using the presenter's devId as callback id.
   */
  @Override
  public void a(Object res) {
    String result = (String) res;
    delegate.webInterface.sendResult(delegate.devId, result);
  }

  public ForwardingCallback(DevInfoPresenter delegate) {
    super();
    this . delegate  = delegate;
  }public final DevInfoPresenter delegate;
}
