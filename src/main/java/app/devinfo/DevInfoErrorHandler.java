package app.devinfo;

import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;

import app.util.Logger;

import io.reactivex.functions.Consumer;

/**
 * Logs the error and answers the web page with empty parameters.
 */
public final class DevInfoErrorHandler<T> implements Consumer {
   public final DevInfoPresenter $presenter;

   @Override
   public void accept(Object value) {
      Throwable error = (Throwable) value;
      Logger logger = Logger.INSTANCE;
      String message = error.getMessage();
      // A null message is replaced by fixed text, so the logger never receives null.
      logger.error("DevInfoHelper", message == null ? "get dev info error, unknown message." : message);
      DevInfoPresenter presenter = this.$presenter;
      // The page still gets a reply for callbackId after every error, with empty parameters.
      presenter.webInterface.callJs(presenter.callbackId, ParamNativeCallJs.Companion.create(NoOpJsAction.INSTANCE));
   }

   public DevInfoErrorHandler(DevInfoPresenter presenter) {
      this.$presenter = presenter;
   }
}
