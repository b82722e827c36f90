package app.devinfo;

import android.content.Context;

import com.qihoo.qihooloannavigation.webview.js.ShareJsHelperImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a {@link ShareJsHelperImpl} and injects its context.
 */
public final class ShareJsHelperImplFactory implements Factory {
   public final Provider<Context> contextProvider;

   @Override
   public Object get() {
      // Each call makes a new AppData. The context is assigned after construction, so the
      // constructor cannot use it.
      ShareJsHelperImpl appData = new ShareJsHelperImpl();
      appData.context = this.contextProvider.get();
      return appData;
   }

   public ShareJsHelperImplFactory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }
}
