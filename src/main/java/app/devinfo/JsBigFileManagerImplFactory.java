/*
 * A raw Factory whose get() returns Object, so callers cast the result to JsBigFileManagerImpl;
 * three providers supply its Context, BigFileStateDbHelper and H5ResManager.
 */
package app.devinfo;

import android.content.Context;

import com.qihoo.qihooloannavigation.utils.upgrade.H5ResManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a {@link JsBigFileManagerImpl} and injects its members.
 */
public final class JsBigFileManagerImplFactory implements Factory {
   public final Provider<Context> contextProvider;
   public final Provider<BigFileStateDbHelper> dbHelperProvider;
   public final Provider<H5ResManager> h5ResManagerProvider;

   /**
    * Each call builds a new manager and reads each provider once. Fields are assigned after
    * construction, so the constructor cannot use them.
    */
   @Override
   public Object get() {
      JsBigFileManagerImpl manager = new JsBigFileManagerImpl();
      // The provider's Context is stored as is in appContext; no getApplicationContext call is
      // made here, so which context it is depends on the provider.
      manager.appContext = this.contextProvider.get();
      manager.dbHelper = this.dbHelperProvider.get();
      manager.h5ResManager = this.h5ResManagerProvider.get();
      return manager;
   }

   /**
    * Arguments arrive in the same order get() assigns them.
    */
   public JsBigFileManagerImplFactory(Provider<Context> contextProvider, Provider<BigFileStateDbHelper> dbHelperProvider, Provider<H5ResManager> h5ResManagerProvider) {
      this.contextProvider = contextProvider;
      this.dbHelperProvider = dbHelperProvider;
      this.h5ResManagerProvider = h5ResManagerProvider;
   }
}
