package app.devinfo;

import com.qihoo.qihooloannavigation.activity.base.CommonWebInterface;

public final class EmptyErrorCallback<T> implements o.c.t.c {

  /**
   * Reports any error to the page as an empty string result. The page gets no error detail.
   */
  @Override
  public void a(Object res) {
    Throwable throwable = (Throwable) res;
    webInterface.sendResult(callbackId, "");
  }

  public EmptyErrorCallback(CommonWebInterface webInterface, String callbackId) {
    super();
    this . webInterface  = webInterface;
    this . callbackId  = callbackId;
  }public final CommonWebInterface webInterface;
public final String callbackId;
}
