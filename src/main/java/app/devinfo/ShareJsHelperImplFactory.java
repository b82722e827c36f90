/*
 * A raw Factory returning Object, so callers cast to ShareJsHelperImpl; its only dependency is a
 * Context.
 */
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
      // Each call makes a new helper. The context is assigned after construction, so the
      // constructor cannot use it.
      ShareJsHelperImpl helper = new ShareJsHelperImpl();
      helper.context = this.contextProvider.get();
      return helper;
   }

   /**
    * The provider is kept, not read, so which Context the helper gets is settled at each get().
    */
   public ShareJsHelperImplFactory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }
}
