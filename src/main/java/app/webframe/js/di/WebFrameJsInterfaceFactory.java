/*
 * Builds WebFrameJsInterfaceImpl objects for dependency injection. The factory holds sixteen
 * providers, one per dependency. Each call to get creates a new object with the no-argument
 * constructor, then assigns every provider's value to the matching field. Nothing is resolved when
 * the factory is built, only during get. The static create method takes the same providers in the
 * same order as the constructor.
 */
package app.webframe.js.di;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.qihoo.qihooloannavigation.activity.base.MiaojieWebInterface;
import com.qihoo.qihooloannavigation.appScope.EnvManager;
import com.qihoo.qihooloannavigation.appScope.MiaojieWebNavigator;
import com.qihoo.qihooloannavigation.fragment.web.WebTabContainer;
import com.qihoo.qihooloannavigation.fragment.webFrame.js.WebFrameJsInterfaceImpl;
import com.qihoo.qihooloannavigation.permissions.IPermissionHelper;
import com.qihoo.qihooloannavigation.sdkInterface.IVestConfigs;
import com.qihoo.qihooloannavigation.utils.OverseaDevInfoHelper;
import com.qihoo.qihooloannavigation.utils.android.ViewFetcher;
import com.qihoo.qihooloannavigation.webview.js.DevInfoJsHelper;
import com.qihoo.qihooloannavigation.webview.js.FetchAddressInfoHelper;
import com.qihoo.qihooloannavigation.webview.js.H52NativeStorageHelper;
import com.qihoo.qihooloannavigation.webview.js.ShareJsHelper;
import com.qihoo.qihooloannavigation.webview.js.WebTakePhotoJsHelper;
import com.qihoo.qihooloannavigation.webview.js.bigFile.BigFileJsEntryHelper;
import com.qihoo.qihooloannavigation.webview.js.bigFile.PostBigDataFileJsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebFrameJsInterfaceFactory implements Factory {
  /**
   * Providers are held rather than their values, and each is asked for a value only inside get,
   * once per call.
   */
  public final Provider<EnvManager> envManagerProvider;

  public final Provider<MiaojieWebInterface> webInterfaceProvider;

  public final Provider<DevInfoJsHelper> devInfoJsHelperProvider;

  public final Provider<WebTakePhotoJsHelper> webTakePhotoJsHelperProvider;

  public final Provider<H52NativeStorageHelper> h52NativeStorageHelperProvider;

  public final Provider<FetchAddressInfoHelper> fetchAddressInfoHelperProvider;

  public final Provider<IVestConfigs> vestConfigsProvider;

  public final Provider<PostBigDataFileJsHelper> postBigDataFileJsHelperProvider;

  public final Provider<BigFileJsEntryHelper> bigFileJsEntryHelperProvider;

  public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public final Provider<OverseaDevInfoHelper> overseaDevInfoHelperProvider;

  public final Provider<IPermissionHelper> permissionHelperProvider;

  /**
   * Typed as WebTabContainer, its value goes into the field named webFrameContainer on the built
   * object.
   */
  public final Provider<WebTabContainer> webFrameContainerProvider;

  public final Provider<MiaojieWebNavigator> navigatorProvider;

  public final Provider<ViewFetcher> viewFetcherProvider;

  public final Provider<ShareJsHelper> shareJsHelperProvider;

  /**
   * Only stores the providers, so no dependency is created until get runs, and a provider that
   * fails only surfaces there.
   */
  public WebFrameJsInterfaceFactory(Provider<EnvManager> envManagerProvider,
      Provider<MiaojieWebInterface> webInterfaceProvider,
      Provider<DevInfoJsHelper> devInfoJsHelperProvider,
      Provider<WebTakePhotoJsHelper> webTakePhotoJsHelperProvider,
      Provider<H52NativeStorageHelper> h52NativeStorageHelperProvider,
      Provider<FetchAddressInfoHelper> fetchAddressInfoHelperProvider,
      Provider<IVestConfigs> vestConfigsProvider,
      Provider<PostBigDataFileJsHelper> postBigDataFileJsHelperProvider,
      Provider<BigFileJsEntryHelper> bigFileJsEntryHelperProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<OverseaDevInfoHelper> overseaDevInfoHelperProvider,
      Provider<IPermissionHelper> permissionHelperProvider,
      Provider<WebTabContainer> webFrameContainerProvider,
      Provider<MiaojieWebNavigator> navigatorProvider, Provider<ViewFetcher> viewFetcherProvider,
      Provider<ShareJsHelper> shareJsHelperProvider) {
    this.envManagerProvider = envManagerProvider;
    this.webInterfaceProvider = webInterfaceProvider;
    this.devInfoJsHelperProvider = devInfoJsHelperProvider;
    this.webTakePhotoJsHelperProvider = webTakePhotoJsHelperProvider;
    this.h52NativeStorageHelperProvider = h52NativeStorageHelperProvider;
    this.fetchAddressInfoHelperProvider = fetchAddressInfoHelperProvider;
    this.vestConfigsProvider = vestConfigsProvider;
    this.postBigDataFileJsHelperProvider = postBigDataFileJsHelperProvider;
    this.bigFileJsEntryHelperProvider = bigFileJsEntryHelperProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.overseaDevInfoHelperProvider = overseaDevInfoHelperProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.webFrameContainerProvider = webFrameContainerProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewFetcherProvider = viewFetcherProvider;
    this.shareJsHelperProvider = shareJsHelperProvider;
  }

  /**
   * Creates a new object on every call and fills its dependencies afterwards by direct field
   * assignment. The object's own constructor therefore cannot use them yet. The object lives in
   * another package, so these fields must remain public for this code to compile.
   */
  @Override
  public Object get() {
    WebFrameJsInterfaceImpl instance = new WebFrameJsInterfaceImpl();
    // Providers are called in field order; if one throws, the partly filled object is dropped and
    // the exception reaches the caller of get.
    instance.envManager = envManagerProvider.get();
    instance.webInterface = webInterfaceProvider.get();
    instance.devInfoJsHelper = devInfoJsHelperProvider.get();
    instance.webTakePhotoJsHelper = webTakePhotoJsHelperProvider.get();
    instance.h52NativeStorageHelper = h52NativeStorageHelperProvider.get();
    instance.fetchAddressInfoHelper = fetchAddressInfoHelperProvider.get();
    instance.vestConfigs = vestConfigsProvider.get();
    instance.postBigDataFileJsHelper = postBigDataFileJsHelperProvider.get();
    instance.bigFileJsEntryHelper = bigFileJsEntryHelperProvider.get();
    instance.firebaseAnalytics = firebaseAnalyticsProvider.get();
    instance.overseaDevInfoHelper = overseaDevInfoHelperProvider.get();
    instance.permissionHelper = permissionHelperProvider.get();
    instance.webFrameContainer = webFrameContainerProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.viewFetcher = viewFetcherProvider.get();
    instance.shareJsHelper = shareJsHelperProvider.get();
    // Returned as Object because the raw Factory type is implemented; each call hands back a
    // distinct object.
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, taking the same sixteen providers in the
   * same order.
   */
  public static WebFrameJsInterfaceFactory create(Provider<EnvManager> envManagerProvider,
      Provider<MiaojieWebInterface> webInterfaceProvider,
      Provider<DevInfoJsHelper> devInfoJsHelperProvider,
      Provider<WebTakePhotoJsHelper> webTakePhotoJsHelperProvider,
      Provider<H52NativeStorageHelper> h52NativeStorageHelperProvider,
      Provider<FetchAddressInfoHelper> fetchAddressInfoHelperProvider,
      Provider<IVestConfigs> vestConfigsProvider,
      Provider<PostBigDataFileJsHelper> postBigDataFileJsHelperProvider,
      Provider<BigFileJsEntryHelper> bigFileJsEntryHelperProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<OverseaDevInfoHelper> overseaDevInfoHelperProvider,
      Provider<IPermissionHelper> permissionHelperProvider,
      Provider<WebTabContainer> webFrameContainerProvider,
      Provider<MiaojieWebNavigator> navigatorProvider, Provider<ViewFetcher> viewFetcherProvider,
      Provider<ShareJsHelper> shareJsHelperProvider) {
    return new WebFrameJsInterfaceFactory(envManagerProvider, webInterfaceProvider, devInfoJsHelperProvider, webTakePhotoJsHelperProvider, h52NativeStorageHelperProvider, fetchAddressInfoHelperProvider, vestConfigsProvider, postBigDataFileJsHelperProvider, bigFileJsEntryHelperProvider, firebaseAnalyticsProvider, overseaDevInfoHelperProvider, permissionHelperProvider, webFrameContainerProvider, navigatorProvider, viewFetcherProvider, shareJsHelperProvider);
  }
}
