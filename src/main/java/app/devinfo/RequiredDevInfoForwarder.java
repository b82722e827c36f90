/*
 * The success consumer of RequiredDevInfoPresenter's subscription; the stream observes on the main
 * thread, so callJs runs there.
 */
package app.devinfo;

import io.reactivex.functions.Consumer;

/**
 * Passes the formatted dev info on to the web page.
 */
public final class RequiredDevInfoForwarder<T> implements Consumer {
   /**
    * Supplies the web interface and callback id the reply goes to.
    */
   public final RequiredDevInfoPresenter $presenter;

   @Override
   public void accept(Object value) {
      // The formatted string goes out unchanged, addressed by the presenter's callbackId.
      String result = (String) value;
      RequiredDevInfoPresenter presenter = this.$presenter;
      presenter.webInterface.callJs(presenter.callbackId, result);
   }

   public RequiredDevInfoForwarder(RequiredDevInfoPresenter presenter) {
      this.$presenter = presenter;
   }
}
