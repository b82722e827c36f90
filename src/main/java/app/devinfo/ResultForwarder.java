package app.devinfo;

import io.reactivex.functions.Consumer;

/**
 * Passes the formatted dev info on to the web page.
 */
public final class ResultForwarder<T> implements Consumer {
   public final DevInfoPresenter $presenter;

   @Override
   public void accept(Object value) {
      // The formatted string goes out unchanged, addressed by the presenter's callbackId.
      String result = (String) value;
      DevInfoPresenter presenter = this.$presenter;
      presenter.webInterface.callJs(presenter.callbackId, result);
   }

   public ResultForwarder(DevInfoPresenter presenter) {
      this.$presenter = presenter;
   }
}
