package app.devinfo;

import app.util.Logger;
import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;
import io.reactivex.functions.Consumer;

public final class DevInfoErrorCallback<T> implements Consumer {

  /**
   * Logs under tag DevInfoHelper, using fixed text when the message is null. Then it sends an
   * error result under callbackId.
   */
  @Override
  public void accept(Object res) {
    Throwable throwable = (Throwable) res;
    Logger logger = Logger.INSTANCE;
    String message = throwable.getMessage();
    if (message == null) {
      message = "get dev info error, unknown message.";
    }
    logger.error("DevInfoHelper", message);
    delegate.webInterface.callJs(delegate.callbackId, ParamNativeCallJs.Companion.error(DevInfoErrorAction.INSTANCE));
  }

  public DevInfoErrorCallback(DevInfoPresenter delegate) {
    super();
    this . delegate  = delegate;
  }public final DevInfoPresenter delegate;
}
