/*
 * Wires the app's objects together and hands them out. The AppComponentImpl constructor links one
 * provider per app-wide service, and each factory receives the providers it depends on; the
 * interface getters and the inner components read those fields. Activities, a startup service and
 * fragments are injected through per-class injector factories, which a DispatchingAndroidInjector
 * picks by the object's class. Each nested component adds providers bound to its own activity or
 * fragment and reaches the app-level fields through its enclosing instance. EnvComponentBuilder
 * takes an EnvConfig and builds a separate network graph for each config.
 */
package app.di.factory;

import app.debug.h5.DebugHelper;
import app.debug.h5.DebugHelperImpl;
import app.debug.h5.DebugHelperImplFactory;
import app.navi.home.SplashFragmentSubcomponent;
import app.web.frame.FrameContainerFragment;
import app.splash.SplashFragment;
import app.photo.capture.PhotoCaptureHelper;
import app.progress.WebFrameFragment;
import app.web.ui.di.WebChromeClientFactory;
import app.web.ui.di.WebFrameFactory;
import app.webframe.js.api.WebViewInitializer;
import app.web.ui.di.WebViewClientFactory;
import app.webframe.js.di.WebFrameJsInterfaceFactory;
import app.devinfo.BigFileStateDbHelper;
import app.devinfo.BigFileStateDbHelperFactory;
import app.devinfo.DevInfoJsHelperImpl;
import app.devinfo.DevInfoJsHelperImplFactory;
import app.devinfo.FetchAddressInfoHelperImpl;
import app.devinfo.FetchAddressInfoHelperImplFactory;
import com.qihoo.qihooloannavigation.webview.js.H52NativeStorageHelperImpl;
import app.devinfo.H52NativeStorageHelperImplFactory;
import app.devinfo.H5RequestDelegate;
import app.devinfo.H5RequestDelegateFactory;
import app.devinfo.JsBigFileManager;
import app.devinfo.JsBigFileManagerImpl;
import app.devinfo.JsBigFileManagerImplFactory;
import app.devinfo.KvStorageDbHelper;
import com.qihoo.qihooloannavigation.webview.js.ShareJsHelperImpl;
import app.devinfo.TakePhotoJsHelperImpl;
import app.devinfo.TakePhotoJsHelperImplFactory;
import com.qihoo.qihooloannavigation.webview.js.bigFile.PostBigDataFileJsHelperImpl;
import app.photo.capture.BigFileJsEntryDispatcherFactory;
import app.photo.capture.PhotoBigFileJsHelper;
import app.di.provider.AppConfigServiceProvider;
import app.photo.capture.PhotoCaptureHelperFactory;
import app.di.provider.ServerLogServiceProvider;
import app.photo.capture.PostBigDataFileJsHelperImplFactory;
import app.webview.di.HelperModuleFactory;
import app.logging.ServerLogTree;
import app.logging.ServerLogTreeFactory;
import app.logging.ServerLogger;
import app.logging.ServerLoggerImpl;
import app.logging.AppInfoFactory;
import app.di.provider.PushEventServiceProvider;
import app.di.provider.FileDownloadServiceProvider;
import app.di.provider.VestServiceProvider;
import app.di.provider.GenericApiProvider;
import app.di.provider.HttpClientProvider;
import app.di.provider.LongTimeoutHttpClientProvider;
import app.di.provider.MoshiProvider;
import app.di.provider.RetrofitProvider;
import app.di.provider.SecondRetrofitProvider;
import app.network.api.AppConfigService;
import app.network.api.GenericApi;
import app.network.api.PushEventService;
import app.network.api.ServerLogService;
import app.network.api.UpgradeService;
import app.permission.PermissionHelperImplFactory;
import app.permission.PermissionHelperImpl;
import app.util.ChannelHelper;
import app.env.ActivityStack;
import app.env.ActivityStackFactory;
import app.env.MiaojieConfigsImpl;
import app.env.AppConfigFactory;
import app.env.EnvConfig;
import app.env.EnvManagerImpl;
import app.env.EnvModuleFactory;
import app.env.EnvSubComponent;
import app.env.NavigatorImplFactory;
import app.env.WebNavigatorImpl;
import app.util.ActivityResultHandler;
import app.util.ApkChannelReader;
import app.util.ApkChannelReaderFactory;
import app.di.provider.UpgradeServiceProvider;
import app.util.DeviceInfoHelperFactory;
import app.util.OnFinishListener;
import com.qihoo.qihooloannavigation.utils.OverseaDevInfoHelperImpl;
import app.devinfo.ShareJsHelperImplFactory;
import app.util.PrefHelper;
import app.util.PrefsStoreFactory;
import app.util.SharedPrefsStore;
import app.util.SplashHelper;
import app.util.SplashHelperImpl;
import app.navi.core.util.SplashHelperImplFactory;
import app.util.WebThemeManager;
import app.util.WebThemeManagerFactory;
import app.cache.h5.ApkUpgradeHelperFactory;
import app.cache.h5.ApkUpgradeHelperImpl;
import com.qihoo.qihooloannavigation.utils.upgrade.H5ResManager;
import app.util.upgrade.H5ResManagerImpl;
import app.cache.h5.H5ServiceFactory;
import app.cache.h5.H5ResourceConfig;
import app.cache.h5.H5ResourceConfigFactory;
import app.storage.inject.FusedLocationClientFactory;
import app.navi.home.FirebaseAnalyticsProvider;
import app.photo.capture.BigFileJsEntryDispatcher;
import app.web.di.AnalyticsFactory;
import app.web.di.RenderView;
import app.navi.safeweb.ActivityResultHandlerFactory;
import app.navi.safeweb.RenderViewFactory;
import app.webframe.container.di.MiaojieWebFrameContainerFragmentSubcomponent;
import app.web.ui.di.MiaojieWebFragmentSubcomponent;
import app.navi.safeweb.WebViewFactory;
import app.ui.push.WebPagePushManagerImpl;
import app.ui.push.WebPagePushManagerImpl_Factory;
import app.web.clients.FileChooserDelegate;
import app.web.clients.FileChooserImpl;
import app.navi.core.web.support.client.FileChooserImplFactory;
import app.web.clients.JsBridge;
import app.web.clients.JsBridgeFactory;
import app.web.clients.JsPromptDelegate;
import app.web.clients.NavigationHandlerFactory;
import app.web.clients.SecondaryNavigationHandlerFactory;
import app.web.clients.ShouldOverrideUrlLoadingDelegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.qihoo.qihooloannavigation.activity.ManualUpdateH5Activity;
import com.qihoo.qihooloannavigation.activity.MiaojieEntryActivity;
import com.qihoo.qihooloannavigation.activity.MiaojieIntroActivity;
import com.qihoo.qihooloannavigation.activity.MiaojieSafeWebActivity;
import com.qihoo.qihooloannavigation.activity.base.MiaojieWebInterface;
import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity;
import com.qihoo.qihooloannavigation.activity.webContainer.MiaojieWebContainerActivity;
import com.qihoo.qihooloannavigation.appScope.EnvManager;
import com.qihoo.qihooloannavigation.appScope.MiaojieWebNavigator;
import com.qihoo.qihooloannavigation.appScope.di.AppInjectHelper;
import com.qihoo.qihooloannavigation.appScope.di.MiaojieAppComponent;
import com.qihoo.qihooloannavigation.debug.DebugSettingActivity;
import com.qihoo.qihooloannavigation.debug.LocationTestActivity;
import com.qihoo.qihooloannavigation.debug.NativeTestActivity;
import com.qihoo.qihooloannavigation.fragment.web.WebTabContainer;
import com.qihoo.qihooloannavigation.fragment.webFrame.js.WebFrameJsInterface;
import com.qihoo.qihooloannavigation.fragment.webFrame.js.WebFrameJsInterfaceImpl;
import com.qihoo.qihooloannavigation.permissions.IPermissionHelper;
import com.qihoo.qihooloannavigation.permissions.TCPermissionsRequestActivity;
import com.qihoo.qihooloannavigation.sdkInterface.ICustomSplashLauncher;
import com.qihoo.qihooloannavigation.sdkInterface.ILoanNaviHostMethodHolder;
import com.qihoo.qihooloannavigation.sdkInterface.ILocationFetcher;
import com.qihoo.qihooloannavigation.sdkInterface.ISdkConfigs;
import com.qihoo.qihooloannavigation.sdkInterface.IVestConfigs;
import com.qihoo.qihooloannavigation.service.MiaojieAppStartupIntentService;
import com.qihoo.qihooloannavigation.utils.DeviceInfoHelper;
import com.qihoo.qihooloannavigation.utils.DeviceInfoHelperImpl;
import com.qihoo.qihooloannavigation.utils.OverseaDevInfoHelper;
import com.qihoo.qihooloannavigation.utils.android.ViewFetcher;
import com.qihoo.qihooloannavigation.webview.js.DevInfoJsHelper;
import com.qihoo.qihooloannavigation.webview.js.FetchAddressInfoHelper;
import com.qihoo.qihooloannavigation.webview.js.H52NativeStorageHelper;
import com.qihoo.qihooloannavigation.webview.js.MiaojieJsInterface;
import com.qihoo.qihooloannavigation.webview.js.ShareJsHelper;
import com.qihoo.qihooloannavigation.webview.js.WebTakePhotoJsHelper;
import com.qihoo.qihooloannavigation.webview.js.bigFile.BigFileJsEntryHelper;
import com.qihoo.qihooloannavigation.webview.js.bigFile.PostBigDataFileJsHelper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import timber.log.Timber;

/**
 * Implements MiaojieAppComponent. Every Provider field is assigned once in the constructor and
 * after that is only read: by the getters, by the static accessX helpers and by the inner classes
 * through AppComponentImpl.this. The constructor calls no get(), so none of the
 * DoubleCheck-wrapped objects exists until something first asks for it.
 */
public final class AppComponentImpl implements MiaojieAppComponent {
  /**
   * Application, Context and Resources are all read from the AppContextHolder passed to the
   * constructor. They are memoized, so later calls return the first value read and never read the
   * holder again.
   */
  public Provider<Application> applicationProvider;

  public Provider<Context> contextProvider;

  public Provider<Resources> resourcesProvider;

  /**
   * Built from the shared ActivityStackFactory.INSTANCE and cached by DoubleCheck, so the
   * navigator and activityManager() share one ActivityStack for the life of this component.
   */
  public Provider<ActivityStack> activityManagerProvider;

  /**
   * Not wrapped by DoubleCheck. It is handed only to the env manager factory;
   * envComponentBuilder() builds its builder directly and does not read this field.
   */
  public Provider<EnvSubComponent.Builder> envComponentBuilderProvider;

  /**
   * Feeds the splash, logger, navigator, H5 resource, dev-info JS, debug, post-big-data, push and
   * upgrade bindings, as well as every EnvComponentImpl and the web frame components. Because it
   * is memoized, all of them see one EnvManagerImpl.
   */
  public Provider<EnvManagerImpl> envManagerProvider;

  public Provider<SharedPrefsStore> prefHelperFactory;

  public Provider<PrefHelper> prefHelperProvider;

  public Provider<H5ResourceConfig> h5ResourceConfigProvider;

  public Provider<WebThemeManager> webThemeManagerProvider;

  /**
   * One cached permission helper serves the navigator, the JS helpers, the file choosers and the
   * web chrome clients, so permission state held in it is shared across screens.
   */
  public Provider<PermissionHelperImpl> permissionHelperProvider;

  public Provider<WebNavigatorImpl> navigatorProvider;

  public Provider<H5ResManagerImpl> h5ResManagerProvider;

  /**
   * Together with the nine fields below, these are the ten builder providers, keyed by activity or
   * service class. All five dispatching maps in this class put exactly these ten objects, so app-,
   * activity- and fragment-level injectors resolve those classes identically.
   */
  public Provider<IntroActivitySubcomponent.IntroActivitySubcomponentBuilder> introInjectorFactory;

  public Provider<WebNaviHomeActivitySubcomponent.WebNaviHomeActivitySubcomponentBuilder>
      naviHomeInjectorFactory;

  public Provider<WebContainerActivitySubcomponent.WebContainerActivitySubcomponentBuilder>
      containerInjectorFactory;

  public Provider<SafeWebActivitySubcomponent.SafeWebActivitySubcomponentBuilder>
      safeWebInjectorFactory;

  public Provider<DebugSettingActivitySubcomponent.DebugSettingActivitySubcomponentBuilder>
      debugSettingInjectorFactory;

  public Provider<EntryActivitySubcomponent.EntryActivitySubcomponentBuilder>
      entryInjectorFactory;

  public Provider<NativeTestActivitySubcomponent.NativeTestActivitySubcomponentBuilder>
      nativeTestInjectorFactory;

  public Provider<LocationTestActivitySubcomponent.LocationTestActivitySubcomponentBuilder>
      locationTestInjectorFactory;

  public Provider<ManualUpdateH5ActivitySubcomponent.ManualUpdateH5ActivitySubcomponentBuilder>
      manualUpdateInjectorFactory;

  public Provider<AppStartupServiceSubcomponent.AppStartupServiceSubcomponentBuilder>
      serviceInjectorFactory;

  /** The permission screen is a BaseActivity: its injector sets only its androidInjector. */
  public Provider<AndroidInjector.Factory<TCPermissionsRequestActivity>> permissionsInjectorFactory =
      () -> instance -> activity -> activity.androidInjector = dispatchingAndroidInjector();

  public Provider<DeviceInfoHelperImpl> devInfoHelperProvider;

  public Provider<OverseaDevInfoHelperImpl> overseaDevInfoHelperProvider;

  public Provider<ApkChannelReader> channelHelperProvider;

  public Provider<SplashHelperImpl> splashHelperProvider;

  public Provider<FusedLocationProviderClient> locationProviderClientProvider;

  /**
   * ServerLoggerImpl comes from AppInfoFactory. serverLogger(), the entry activity and the Timber
   * tree factory all use this one memoized field.
   */
  public Provider<ServerLoggerImpl> serverLoggerProvider;

  public Provider<ServerLogTree> serverReportingTreeProvider;

  public Provider<DevInfoJsHelperImpl> devInfoJsHelperProvider;

  public Provider<BigFileStateDbHelper> bigFileStateDbHelperProvider;

  public Provider<JsBigFileManagerImpl> jsBigFileManagerProvider;

  public Provider<TakePhotoJsHelperImpl> webTakePhotoJsHelperProvider;

  /**
   * A KvStorageDbHelper made by HelperModuleFactory. It is returned by h5StorageDbHelper() and is
   * also the only input of the H5-to-native storage helper.
   */
  public Provider<KvStorageDbHelper> h5StorageDbHelperProvider;

  public Provider<H52NativeStorageHelperImpl> h52NativeStorageHelperProvider;

  public Provider<FetchAddressInfoHelperImpl> fetchAddressInfoHelperProvider;

  /**
   * Holds a PhotoCaptureHelper, which photoBigFileJsHelper() returns as a PhotoBigFileJsHelper.
   * That return compiles only because the first type is assignable to the second.
   */
  public Provider<PhotoCaptureHelper> photoBigFileJsHelperProvider;

  public Provider<BigFileJsEntryDispatcher> bigFileJsEntryHelperProvider;

  public Provider<DebugHelperImpl> debugHelperProvider;

  public Provider<PostBigDataFileJsHelperImpl> postBigDataFileJsHelperProvider;

  public Provider<ShareJsHelperImpl> shareJsHelperProvider;

  /**
   * The location fetcher, vest configs, SDK configs and custom splash launcher factories all
   * receive this one memoized provider, so any of them that reads it gets the same host method
   * holder.
   */
  public Provider<ILoanNaviHostMethodHolder> loanNaviHostMethodHolderProvider;

  public Provider<ILocationFetcher> locationFetcherProvider;

  public Provider<IVestConfigs> vestConfigsProvider;

  public Provider<ISdkConfigs> sdkConfigsProvider;

  public Provider<ICustomSplashLauncher> customSplashLauncherProvider;

  /**
   * Read by the safe-web, web-container and navi-home activities. Each reads it with get(), so all
   * three hold the same push manager.
   */
  public Provider<WebPagePushManagerImpl> webPagePushManagerProvider;

  public Provider<ApkUpgradeHelperImpl> apkUpgradeHelperProvider;

  public AppComponentImpl(AppContextHolder appContextHolder, EnvComponentBuilderProvider marker) {
    this.applicationProvider = DoubleCheck.provider((Provider) new ApplicationFactory(appContextHolder));
    this.contextProvider = DoubleCheck.provider((Provider) new ContextFactory(appContextHolder));
    this.resourcesProvider = DoubleCheck.provider((Provider) new ResourcesFactory(appContextHolder));
    // INSTANCE is one shared factory. The DoubleCheck wrapping still makes this component cache
    // its own ActivityStack rather than asking the factory again.
    this.activityManagerProvider = DoubleCheck.provider((Provider) ActivityStackFactory.INSTANCE);
    this.envComponentBuilderProvider = new EnvComponentBuilderProvider(this);
    // A factory constructor receives the value each field holds at this moment, and an unassigned
    // field is passed as null. Every field must therefore be assigned above the first line that
    // passes it; a null would only surface later, when that factory's get() runs.
    this.envManagerProvider =
        DoubleCheck.provider((Provider) new EnvModuleFactory(this.contextProvider, this.envComponentBuilderProvider));
    // prefHelperFactory keeps the unwrapped factory. Only prefHelperProvider, its DoubleCheck.provider
    // wrapping, is handed to other bindings and returned by prefHelper().
    this.prefHelperFactory = new PrefsStoreFactory(this.contextProvider);
    this.prefHelperProvider = DoubleCheck.provider((Provider) this.prefHelperFactory);
    // Gets the memoized prefHelperProvider rather than the raw factory, so the H5 resource config
    // and prefHelper() work on one SharedPrefsStore.
    this.h5ResourceConfigProvider =
        DoubleCheck.provider((Provider) new H5ResourceConfigFactory(this.contextProvider, this.prefHelperProvider));
    // The raw (Provider) casts drop the generic argument, so the compiler no longer checks that a
    // provider's type matches the factory parameter it fills. A provider passed in the wrong
    // position or of the wrong type still compiles. It fails only when the consumer uses the
    // value, usually with a ClassCastException.
    this.webThemeManagerProvider =
        DoubleCheck.provider((Provider)
            new WebThemeManagerFactory(this.contextProvider, (Provider) this.h5ResourceConfigProvider));
    // Needs only the context. It is assigned before the navigator, the JS helpers and the file
    // choosers that take it.
    this.permissionHelperProvider = DoubleCheck.provider((Provider) new PermissionHelperImplFactory(this.contextProvider));
    // Depends on the activity stack, env manager, theme manager and permission helper, all
    // assigned above. Each argument is cast to a raw Provider, so their order must match
    // NavigatorImplFactory's parameter order exactly.
    this.navigatorProvider =
        DoubleCheck.provider((Provider)
            new NavigatorImplFactory(
                (Provider) this.activityManagerProvider,
                this.contextProvider,
                (Provider) this.envManagerProvider,
                (Provider) this.webThemeManagerProvider,
                (Provider) this.permissionHelperProvider));
    // The H5 resource manager combines env, resource config and theme. H5ServiceFactory is the
    // only factory that produces an H5ResManagerImpl here, and big-file, debug, env and several
    // activity bindings reuse this cached instance.
    this.h5ResManagerProvider =
        DoubleCheck.provider((Provider)
            new H5ServiceFactory(
                this.contextProvider,
                (Provider) this.envManagerProvider,
                (Provider) this.h5ResourceConfigProvider,
                (Provider) this.webThemeManagerProvider));
    // The builder providers get this component so they can create inner factories bound to it.
    // Unlike most fields, they are not wrapped in DoubleCheck.
    this.introInjectorFactory = new IntroBuilderProvider(this);
    this.naviHomeInjectorFactory = new WebNaviHomeBuilderProvider(this);
    this.containerInjectorFactory = new WebContainerBuilderProvider(this);
    this.safeWebInjectorFactory = new SafeWebBuilderProvider(this);
    this.debugSettingInjectorFactory = new DebugSettingBuilderProvider(this);
    this.entryInjectorFactory = new EntryBuilderProvider(this);
    this.nativeTestInjectorFactory = new NativeTestBuilderProvider(this);
    this.locationTestInjectorFactory = new LocationTestBuilderProvider(this);
    this.manualUpdateInjectorFactory = new ManualUpdateH5BuilderProvider(this);
    this.serviceInjectorFactory = new ServiceBuilderProvider(this);

    // DeviceInfoHelperImpl and ApkChannelReader are built from the Application, while the oversea
    // helper on the next line is built from the plain Context provider.
    this.devInfoHelperProvider = DoubleCheck.provider((Provider) new DeviceInfoHelperFactory(applicationProvider));
    this.overseaDevInfoHelperProvider =
        DoubleCheck.provider((Provider) new app.util.OverseaDevInfoHelperFactory(contextProvider));
    this.channelHelperProvider = DoubleCheck.provider((Provider) new ApkChannelReaderFactory(applicationProvider));
    this.splashHelperProvider =
        DoubleCheck.provider((Provider) new SplashHelperImplFactory(contextProvider, (Provider) envManagerProvider));
    this.locationProviderClientProvider = DoubleCheck.provider((Provider) new FusedLocationClientFactory(contextProvider));
    // Built from context, env manager, the oversea device helper and the H5 resource config. Those
    // three fields must already be assigned, and they are, above.
    this.serverLoggerProvider =
        DoubleCheck.provider((Provider)
            new AppInfoFactory(
                contextProvider,
                (Provider) envManagerProvider,
                (Provider) overseaDevInfoHelperProvider,
                (Provider) h5ResourceConfigProvider));
    this.serverReportingTreeProvider =
        DoubleCheck.provider((Provider) new ServerLogTreeFactory((Provider) serverLoggerProvider));
    // Combines five providers: application, permission helper, env manager, oversea helper and
    // device helper. The nested web frames reach this field through accessDevInfoJsHelperProvider.
    this.devInfoJsHelperProvider =
        DoubleCheck.provider((Provider)
            new DevInfoJsHelperImplFactory(
                applicationProvider,
                (Provider) permissionHelperProvider,
                (Provider) envManagerProvider,
                (Provider) overseaDevInfoHelperProvider,
                (Provider) devInfoHelperProvider));
    this.bigFileStateDbHelperProvider =
        DoubleCheck.provider((Provider) new BigFileStateDbHelperFactory(contextProvider));
    // The big-file manager combines its own database helper with the H5 resource manager. The
    // take-photo, photo-capture and post-big-data helpers below all receive this one cached
    // manager.
    this.jsBigFileManagerProvider =
        DoubleCheck.provider((Provider)
            new JsBigFileManagerImplFactory(
                contextProvider, bigFileStateDbHelperProvider, (Provider) h5ResManagerProvider));
    // Takes the permission helper first and the big-file manager second. The photo-capture factory
    // below takes the same two providers in the opposite order, so each call must follow its own
    // factory's signature.
    this.webTakePhotoJsHelperProvider =
        DoubleCheck.provider((Provider)
            new TakePhotoJsHelperImplFactory(
                (Provider) permissionHelperProvider, (Provider) jsBigFileManagerProvider));
    this.h5StorageDbHelperProvider = DoubleCheck.provider((Provider) new HelperModuleFactory(contextProvider));
    this.h52NativeStorageHelperProvider =
        DoubleCheck.provider((Provider) new H52NativeStorageHelperImplFactory(h5StorageDbHelperProvider));
    this.fetchAddressInfoHelperProvider =
        DoubleCheck.provider((Provider)
            new FetchAddressInfoHelperImplFactory(
                (Provider) permissionHelperProvider, locationProviderClientProvider));
    this.photoBigFileJsHelperProvider =
        DoubleCheck.provider((Provider)
            new PhotoCaptureHelperFactory(
                (Provider) jsBigFileManagerProvider, (Provider) permissionHelperProvider));
    // The entry dispatcher receives only the photo-capture provider, so that provider has to be
    // assigned first.
    this.bigFileJsEntryHelperProvider =
        DoubleCheck.provider((Provider) new BigFileJsEntryDispatcherFactory((Provider) photoBigFileJsHelperProvider));
    // The debug helper needs prefs, navigator, H5 resource manager and env manager. It must exist
    // before the post-big-data helper below, and EnvComponentImpl reaches it later through
    // accessDebugHelperProvider.
    this.debugHelperProvider =
        DoubleCheck.provider((Provider)
            new DebugHelperImplFactory(
                prefHelperProvider,
                (Provider) navigatorProvider,
                (Provider) h5ResManagerProvider,
                (Provider) envManagerProvider));
    // Receives debugHelperProvider, which is why this binding comes after the debug helper.
    this.postBigDataFileJsHelperProvider =
        DoubleCheck.provider((Provider)
            new PostBigDataFileJsHelperImplFactory(
                (Provider) envManagerProvider,
                (Provider) jsBigFileManagerProvider,
                (Provider) debugHelperProvider));
    this.shareJsHelperProvider = DoubleCheck.provider((Provider) new ShareJsHelperImplFactory(contextProvider));
    // Built from the context alone. The four following fields derive from it, so it must be
    // assigned before them.
    this.loanNaviHostMethodHolderProvider =
        DoubleCheck.provider((Provider) new HostMethodHolderProvider(contextProvider));
    this.locationFetcherProvider =
        DoubleCheck.provider((Provider) new LocationFetcherFactory(loanNaviHostMethodHolderProvider));
    this.vestConfigsProvider = DoubleCheck.provider((Provider) new VestConfigsFactory(loanNaviHostMethodHolderProvider));
    this.sdkConfigsProvider = DoubleCheck.provider((Provider) new SdkConfigsFactory(loanNaviHostMethodHolderProvider));
    this.customSplashLauncherProvider =
        DoubleCheck.provider((Provider) new CustomSplashLauncherFactory(loanNaviHostMethodHolderProvider));
    // Takes vestConfigsProvider and navigatorProvider, both assigned earlier. The vest configs
    // come from the host method holder chain above.
    this.webPagePushManagerProvider =
        DoubleCheck.provider((Provider)
            new WebPagePushManagerImpl_Factory(
                contextProvider,
                (Provider) envManagerProvider,
                vestConfigsProvider,
                (Provider) navigatorProvider));
    // Argument order here is env manager, context, permission helper. It differs from most
    // factories above, which take the context first.
    this.apkUpgradeHelperProvider =
        DoubleCheck.provider((Provider)
            new ApkUpgradeHelperFactory(
                (Provider) envManagerProvider, contextProvider, (Provider) permissionHelperProvider));
  }

  // Maps each injectable Android class to the factory of its injector.
  public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
    // A new map is built on every call, so each injected object gets its own injector and no map
    // is shared between calls. The argument equals the number of put calls that follow (11); keep
    // the two in step when adding an entry.
    Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(11);
    // Insertion order is kept by the linked map, but lookups go by key, so the order does not
    // affect which factory is chosen. A lookup uses the object's exact runtime class, so a
    // subclass of a listed activity finds no entry.
    map.put(MiaojieIntroActivity.class, introInjectorFactory);
    map.put(MiaojieWebNaviHomeActivity.class, naviHomeInjectorFactory);
    map.put(MiaojieWebContainerActivity.class, containerInjectorFactory);
    map.put(MiaojieSafeWebActivity.class, safeWebInjectorFactory);
    map.put(DebugSettingActivity.class, debugSettingInjectorFactory);
    map.put(MiaojieEntryActivity.class, entryInjectorFactory);
    map.put(NativeTestActivity.class, nativeTestInjectorFactory);
    map.put(LocationTestActivity.class, locationTestInjectorFactory);
    map.put(ManualUpdateH5Activity.class, manualUpdateInjectorFactory);
    map.put(MiaojieAppStartupIntentService.class, serviceInjectorFactory);
    // This is the only entry whose value is the lambda field instead of an inner builder provider;
    // it brings the count to eleven.
    map.put(TCPermissionsRequestActivity.class, permissionsInjectorFactory);
    // The map always holds eleven entries here, so the unmodifiable branch is always taken. Code
    // holding the resulting injector cannot add or replace bindings in it.
    Map injectorMap = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
    // The second argument is the string-keyed map. Leaving it empty means only the class keys
    // above can match.
    Map emptyMap = Collections.emptyMap();
    // Calling inject() on an object whose class has no key throws IllegalArgumentException from
    // the dispatching injector, so every injectable class needs a put above.
    return DispatchingAndroidInjector_Factory.newInstance(injectorMap, emptyMap);
  }

  /**
   * Sets only the dispatching injector. Each call builds a new map-backed injector, so repeated
   * injection replaces the helper's previous one.
   */
  @Override
  public AppInjectHelper inject(AppInjectHelper helper) {
    helper.dispatchingAndroidInjector = dispatchingAndroidInjector();
    return helper;
  }

  /**
   * These static helpers return the same field objects as direct access. The nested components use
   * both forms, and either reaches the same memoized provider.
   */
  public static Provider accessDebugHelperProvider(AppComponentImpl component) {
    return component.debugHelperProvider;
  }

  public static Provider accessDevInfoJsHelperProvider(AppComponentImpl component) {
    return component.devInfoJsHelperProvider;
  }

  public static Provider accessWebTakePhotoJsHelperProvider(AppComponentImpl component) {
    return component.webTakePhotoJsHelperProvider;
  }

  public static Provider accessH52NativeStorageHelperProvider(AppComponentImpl component) {
    return component.h52NativeStorageHelperProvider;
  }

  public static Provider accessFetchAddressInfoHelperProvider(AppComponentImpl component) {
    return component.fetchAddressInfoHelperProvider;
  }

  public static Provider accessPostBigDataFileJsHelperProvider(AppComponentImpl component) {
    return component.postBigDataFileJsHelperProvider;
  }

  public static Provider accessBigFileJsEntryHelperProvider(AppComponentImpl component) {
    return component.bigFileJsEntryHelperProvider;
  }

  public static Provider accessShareJsHelperProvider(AppComponentImpl component) {
    return component.shareJsHelperProvider;
  }

  /**
   * Each getter calls get() on the field at every call. Whether the same instance comes back
   * depends on the DoubleCheck.provider wrapping, not on these methods.
   */
  @Override
  public ActivityStack activityManager() {
    return activityManagerProvider.get();
  }

  @Override
  public Application application() {
    return applicationProvider.get();
  }

  @Override
  public BigFileJsEntryHelper bigFileJsEntryHelper() {
    // bigFileJsEntryHelperProvider holds a BigFileJsEntryDispatcher that is returned as a
    // BigFileJsEntryHelper, so the dispatcher must stay a subtype of that interface.
    return bigFileJsEntryHelperProvider.get();
  }

  @Override
  public ChannelHelper channelHelper() {
    return channelHelperProvider.get();
  }

  @Override
  public Context context() {
    return contextProvider.get();
  }

  @Override
  public ICustomSplashLauncher customSplashLauncher() {
    return customSplashLauncherProvider.get();
  }

  @Override
  public DeviceInfoHelper devInfoHelper() {
    return devInfoHelperProvider.get();
  }

  @Override
  public DevInfoJsHelper devInfoJsHelper() {
    return devInfoJsHelperProvider.get();
  }

  @Override
  public EnvSubComponent.Builder envComponentBuilder() {
    // Returns a new builder on every call, without going through envComponentBuilderProvider. An
    // envConfig set on one builder is not visible to any other, and build() must follow
    // envConfig() on the same object.
    return new EnvComponentBuilder(null);
  }

  @Override
  public EnvManager envManager() {
    return envManagerProvider.get();
  }

  @Override
  public FetchAddressInfoHelper fetchAddressInfoHelper() {
    return fetchAddressInfoHelperProvider.get();
  }

  @Override
  public H52NativeStorageHelper h52NativeStorageHelper() {
    return h52NativeStorageHelperProvider.get();
  }

  @Override
  public H5ResManager h5ResManager() {
    return h5ResManagerProvider.get();
  }

  @Override
  public KvStorageDbHelper h5StorageDbHelper() {
    return h5StorageDbHelperProvider.get();
  }

  @Override
  public JsBigFileManager jsBigFileManager() {
    return jsBigFileManagerProvider.get();
  }

  @Override
  public ILoanNaviHostMethodHolder loanNaviHostMethodHolder() {
    return loanNaviHostMethodHolderProvider.get();
  }

  @Override
  public ILocationFetcher locationFetcher() {
    return locationFetcherProvider.get();
  }

  @Override
  public FusedLocationProviderClient locationProviderClient() {
    return locationProviderClientProvider.get();
  }

  @Override
  public MiaojieWebNavigator navigator() {
    return navigatorProvider.get();
  }

  @Override
  public OverseaDevInfoHelper overseaDevInfoHelper() {
    return overseaDevInfoHelperProvider.get();
  }

  @Override
  public IPermissionHelper permissionHelper() {
    return permissionHelperProvider.get();
  }

  @Override
  public PhotoBigFileJsHelper photoBigFileJsHelper() {
    return photoBigFileJsHelperProvider.get();
  }

  @Override
  public PostBigDataFileJsHelper postBigDataFileJsHelper() {
    return postBigDataFileJsHelperProvider.get();
  }

  @Override
  public PrefHelper prefHelper() {
    return prefHelperProvider.get();
  }

  @Override
  public Resources resources() {
    return resourcesProvider.get();
  }

  @Override
  public ISdkConfigs sdkConfigs() {
    return sdkConfigsProvider.get();
  }

  @Override
  public ServerLogger serverLogger() {
    return serverLoggerProvider.get();
  }

  @Override
  public Timber.Tree serverReportingTree() {
    // The memoized ServerLogTree is returned as a Timber.Tree. Planting it more than once would
    // plant the same tree object each time.
    return serverReportingTreeProvider.get();
  }

  @Override
  public ShareJsHelper shareJsHelper() {
    return shareJsHelperProvider.get();
  }

  @Override
  public SplashHelper splashHelper() {
    return splashHelperProvider.get();
  }

  @Override
  public IVestConfigs vestConfigs() {
    return vestConfigsProvider.get();
  }

  @Override
  public WebTakePhotoJsHelper webTakePhotoJsHelper() {
    return webTakePhotoJsHelperProvider.get();
  }

  /**
   * Holds no state. inject() reads app-level providers only, so every startup service instance
   * receives the same memoized objects. Unlike the activities, the service gets no
   * androidInjector.
   */
  public final class AppStartupServiceSubcomponentImpl implements AppStartupServiceSubcomponent {
    public AppStartupServiceSubcomponentImpl(MiaojieAppStartupIntentService service) {}

    @Override
    public void inject(MiaojieAppStartupIntentService instance) {
      MiaojieAppStartupIntentService service = (MiaojieAppStartupIntentService) instance;
      // The first get() on any of these fields builds that object and, through its factory,
      // whatever it depends on. Injecting the service can therefore create much of the graph at
      // once.
      service.jsBigFileManager = AppComponentImpl.this.jsBigFileManagerProvider.get();
      service.splashHelper = AppComponentImpl.this.splashHelperProvider.get();
      service.envManager = AppComponentImpl.this.envManagerProvider.get();
      service.overseaDevInfoHelper = AppComponentImpl.this.overseaDevInfoHelperProvider.get();
      service.prefHelper = AppComponentImpl.this.prefHelperProvider.get();
    }
  }

  /**
   * Every create() returns a new subcomponent, so no injector state is shared between two service
   * instances.
   */
  public final class AppStartupServiceSubcomponentFactory
      implements AppStartupServiceSubcomponent.AppStartupServiceSubcomponentBuilder {
    public AppStartupServiceSubcomponentFactory(EnvComponentBuilderProvider marker) {}

    @Override
    public AndroidInjector create(MiaojieAppStartupIntentService instance) {
      MiaojieAppStartupIntentService service = (MiaojieAppStartupIntentService) instance;
      // A null instance is rejected here with a message-less NullPointerException before any
      // subcomponent is built. All the factories below use the same check.
      if (service == null) {
        throw new NullPointerException();
      }
      return new AppStartupServiceSubcomponentImpl(service);
    }
  }

  /**
   * For the manual H5 update screen. Its inject() sets three fields: an injector, the navigator
   * and the H5 resource manager.
   */
  public final class ManualUpdateH5ActivitySubcomponentImpl
      implements ManualUpdateH5ActivitySubcomponent {
    public ManualUpdateH5ActivitySubcomponentImpl(ManualUpdateH5Activity activity) {}

    @Override
    public void inject(ManualUpdateH5Activity instance) {
      ManualUpdateH5Activity activity = (ManualUpdateH5Activity) instance;
      // Activities get a fresh app-level injector. It can resolve only the eleven activity and
      // service classes, not fragments.
      activity.androidInjector = AppComponentImpl.this.dispatchingAndroidInjector();
      // Navigator and H5 resource manager are memoized, so this activity shares them with every
      // other screen.
      activity.navigator = AppComponentImpl.this.navigatorProvider.get();
      activity.h5ResManager = AppComponentImpl.this.h5ResManagerProvider.get();
    }
  }

  public final class ManualUpdateH5ActivitySubcomponentFactory
      implements ManualUpdateH5ActivitySubcomponent.ManualUpdateH5ActivitySubcomponentBuilder {
    public ManualUpdateH5ActivitySubcomponentFactory(EnvComponentBuilderProvider marker) {}

    @Override
    public AndroidInjector create(ManualUpdateH5Activity instance) {
      ManualUpdateH5Activity activity = (ManualUpdateH5Activity) instance;
      if (activity == null) {
        throw new NullPointerException();
      }
      return new ManualUpdateH5ActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Gives the location test screen the shared permission helper and the memoized
   * FusedLocationProviderClient, the same client the JS address helper uses.
   */
  public final class LocationTestActivitySubcomponentImpl
      implements LocationTestActivitySubcomponent {
    public LocationTestActivitySubcomponentImpl(LocationTestActivity activity) {}

    @Override
    public void inject(LocationTestActivity instance) {
      LocationTestActivity activity = (LocationTestActivity) instance;
      activity.androidInjector = AppComponentImpl.this.dispatchingAndroidInjector();
      activity.permissionHelper = AppComponentImpl.this.permissionHelperProvider.get();
      activity.locationProviderClient = AppComponentImpl.this.locationProviderClientProvider.get();
    }
  }

  public final class LocationTestActivitySubcomponentFactory
      implements LocationTestActivitySubcomponent.LocationTestActivitySubcomponentBuilder {
    public LocationTestActivitySubcomponentFactory(EnvComponentBuilderProvider marker) {}

    @Override
    public AndroidInjector create(LocationTestActivity instance) {
      LocationTestActivity activity = (LocationTestActivity) instance;
      if (activity == null) {
        throw new NullPointerException();
      }
      return new LocationTestActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Hands the native test screen the env manager, vest configs and web theme manager, all as
   * app-wide memoized instances.
   */
  public final class NativeTestActivitySubcomponentImpl implements NativeTestActivitySubcomponent {
    public NativeTestActivitySubcomponentImpl(NativeTestActivity activity) {}

    @Override
    public void inject(NativeTestActivity instance) {
      NativeTestActivity activity = (NativeTestActivity) instance;
      activity.androidInjector = AppComponentImpl.this.dispatchingAndroidInjector();
      activity.envManager = AppComponentImpl.this.envManagerProvider.get();
      activity.vestConfig = AppComponentImpl.this.vestConfigsProvider.get();
      activity.webThemeHelper = AppComponentImpl.this.webThemeManagerProvider.get();
    }
  }

  public final class NativeTestActivitySubcomponentFactory
      implements NativeTestActivitySubcomponent.NativeTestActivitySubcomponentBuilder {
    public NativeTestActivitySubcomponentFactory(EnvComponentBuilderProvider marker) {}

    @Override
    public AndroidInjector create(NativeTestActivity instance) {
      NativeTestActivity activity = (NativeTestActivity) instance;
      if (activity == null) {
        throw new NullPointerException();
      }
      return new NativeTestActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The entry activity is the only injectee in this class that receives serverLogger.
   */
  public final class EntryActivitySubcomponentImpl implements EntryActivitySubcomponent {
    public EntryActivitySubcomponentImpl(MiaojieEntryActivity activity) {}

    @Override
    public void inject(MiaojieEntryActivity instance) {
      MiaojieEntryActivity activity = (MiaojieEntryActivity) instance;
      activity.androidInjector = AppComponentImpl.this.dispatchingAndroidInjector();
      activity.envManager = AppComponentImpl.this.envManagerProvider.get();
      activity.vestConfigs = AppComponentImpl.this.vestConfigsProvider.get();
      activity.navigator = AppComponentImpl.this.navigatorProvider.get();
      activity.overseaDevInfoHelper = AppComponentImpl.this.overseaDevInfoHelperProvider.get();
      activity.serverLogger = AppComponentImpl.this.serverLoggerProvider.get();
    }
  }

  public final class EntryActivitySubcomponentFactory
      implements EntryActivitySubcomponent.EntryActivitySubcomponentBuilder {
    public EntryActivitySubcomponentFactory(EnvComponentBuilderProvider marker) {}

    @Override
    public AndroidInjector create(MiaojieEntryActivity instance) {
      MiaojieEntryActivity activity = (MiaojieEntryActivity) instance;
      if (activity == null) {
        throw new NullPointerException();
      }
      return new EntryActivitySubcomponentImpl(activity);
    }
  }

  /**
   * For the debug settings screen. It gets six app-level objects plus an injector, including the
   * debug helper that also reaches the post-big-data helper and the env graph.
   */
  public final class DebugSettingActivitySubcomponentImpl
      implements DebugSettingActivitySubcomponent {
    public DebugSettingActivitySubcomponentImpl(DebugSettingActivity activity) {}

    @Override
    public void inject(DebugSettingActivity instance) {
      DebugSettingActivity activity = (DebugSettingActivity) instance;
      activity.androidInjector = AppComponentImpl.this.dispatchingAndroidInjector();
      activity.envManager = AppComponentImpl.this.envManagerProvider.get();
      activity.permissionHelper = AppComponentImpl.this.permissionHelperProvider.get();
      activity.h5ResManager = AppComponentImpl.this.h5ResManagerProvider.get();
      // The accessor returns a raw Provider, whose get() yields Object, so the cast to DebugHelper
      // is required here. It reads the same field as debugHelperProvider.
      activity.debugHelper =
          (DebugHelper) AppComponentImpl.accessDebugHelperProvider(AppComponentImpl.this).get();
      activity.navigator = AppComponentImpl.this.navigatorProvider.get();
      activity.webThemeHelper = AppComponentImpl.this.webThemeManagerProvider.get();
    }
  }

  public final class DebugSettingActivitySubcomponentFactory
      implements DebugSettingActivitySubcomponent.DebugSettingActivitySubcomponentBuilder {
    public DebugSettingActivitySubcomponentFactory(EnvComponentBuilderProvider marker) {}

    @Override
    public AndroidInjector create(DebugSettingActivity instance) {
      DebugSettingActivity activity = (DebugSettingActivity) instance;
      if (activity == null) {
        throw new NullPointerException();
      }
      return new DebugSettingActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Builds one graph per safe-web activity. Its DoubleCheck fields cache for the life of this
   * subcomponent only, so a second activity instance gets its own web view, clients and file
   * chooser.
   */
  public final class SafeWebActivitySubcomponentImpl implements SafeWebActivitySubcomponent {
    public Provider<MiaojieSafeWebActivity> activityInstanceProvider;

    public Provider<ShouldOverrideUrlLoadingDelegate> urlLoadingDelegateProvider;

    public Provider<RenderView> renderViewProvider;

    public Provider<WebViewClient> webViewClientProvider;

    public Provider<Activity> activityProvider;

    public Provider<ActivityResultHandler> activityResultHandlerProvider;

    public Provider<FileChooserImpl> fileChooserImplProvider;

    public Provider<FileChooserDelegate> fileChooserDelegateProvider;

    public Provider<WebChromeClient> webChromeClientProvider;

    public Provider<WebView> webViewProvider;

    public SafeWebActivitySubcomponentImpl(
        MiaojieSafeWebActivity activity, EnvComponentBuilderProvider marker) {
      // Wraps the given activity; get() returns that same object. Every activity-bound provider
      // below derives from it.
      this.activityInstanceProvider = InstanceFactory.create(activity);
      // The safe-web screen uses SecondaryNavigationHandlerFactory.INSTANCE, while the web frame
      // components use NavigationHandlerFactory.getInstance() for their URL-loading delegate.
      this.urlLoadingDelegateProvider = DoubleCheck.provider((Provider) SecondaryNavigationHandlerFactory.INSTANCE);
      // Here the render view comes from RenderViewFactory applied to the activity. In the web
      // frame components, the render view is the fragment itself.
      this.renderViewProvider = DoubleCheck.provider((Provider) new RenderViewFactory(activityInstanceProvider));
      this.webViewClientProvider =
          DoubleCheck.provider((Provider) new app.navi.safeweb.WebViewClientFactory(urlLoadingDelegateProvider, renderViewProvider));
      // The same activity, exposed as an Activity for FileChooserImplFactory.
      this.activityProvider = DoubleCheck.provider((Provider) this.activityInstanceProvider);
      this.activityResultHandlerProvider =
          DoubleCheck.provider((Provider) new ActivityResultHandlerFactory(activityInstanceProvider));
      // The file chooser factory is left unwrapped, and only fileChooserDelegateProvider on the
      // next line caches. Anything that depends on the file chooser should take the delegate,
      // which is what the chrome client does.
      this.fileChooserImplProvider =
          new FileChooserImplFactory(
              activityProvider,
              (Provider) AppComponentImpl.this.permissionHelperProvider,
              activityResultHandlerProvider);
      this.fileChooserDelegateProvider = DoubleCheck.provider((Provider) fileChooserImplProvider);
      // This chrome client factory takes four providers and no JS prompt delegate. The web frame
      // version takes five, including the prompt delegate.
      this.webChromeClientProvider =
          DoubleCheck.provider((Provider)
              new app.navi.safeweb.WebChromeClientFactory(
                  fileChooserDelegateProvider,
                  renderViewProvider,
                  (Provider) AppComponentImpl.this.permissionHelperProvider,
                  activityInstanceProvider));
      // The web view depends on both clients and the env manager. All three must be assigned
      // above, since the factory receives their current values.
      this.webViewProvider =
          DoubleCheck.provider((Provider)
              new WebViewFactory(
                  activityInstanceProvider,
                  webViewClientProvider,
                  webChromeClientProvider,
                  (Provider) AppComponentImpl.this.envManagerProvider));
    }

    @Override
    public void inject(MiaojieSafeWebActivity instance) {
      MiaojieSafeWebActivity activity = (MiaojieSafeWebActivity) instance;
      activity.androidInjector = AppComponentImpl.this.dispatchingAndroidInjector();
      // The web view is read through DoubleCheck.lazy, unlike the other fields, which use get().
      activity.webView = DoubleCheck.lazy(webViewProvider);
      // The push manager, navigator, theme and H5 resource manager are app-wide and are fetched
      // immediately, unlike the lazily read web view.
      activity.pushManager = AppComponentImpl.this.webPagePushManagerProvider.get();
      activity.navigator = AppComponentImpl.this.navigatorProvider.get();
      activity.webThemeHelper = AppComponentImpl.this.webThemeManagerProvider.get();
      activity.h5ResManager = AppComponentImpl.this.h5ResManagerProvider.get();
    }
  }

  public final class SafeWebActivitySubcomponentFactory
      implements SafeWebActivitySubcomponent.SafeWebActivitySubcomponentBuilder {
    public SafeWebActivitySubcomponentFactory(EnvComponentBuilderProvider marker) {}

    @Override
    public AndroidInjector create(MiaojieSafeWebActivity instance) {
      MiaojieSafeWebActivity activity = (MiaojieSafeWebActivity) instance;
      if (activity == null) {
        throw new NullPointerException();
      }
      // Passes null for the second constructor argument. Only the activity is needed to build this
      // graph.
      return new SafeWebActivitySubcomponentImpl(activity, null);
    }
  }

  /**
   * Per web-container activity. It owns a memoized Activity and FirebaseAnalytics, and its tab
   * factory creates one ContainerTabSubcomponentImpl per FrameContainerFragment.
   */
  public final class WebContainerActivitySubcomponentImpl
      implements WebContainerActivitySubcomponent {
    /**
     * A field initializer runs before the constructor body, so this provider already exists when
     * other members read it.
     */
    public Provider<MiaojieWebFrameContainerFragmentSubcomponent.Factory>
        containerFragmentFactoryProvider = new ContainerTabBuilderProvider(this);

    public Provider<MiaojieWebContainerActivity> activityInstanceProvider;

    public Provider<Activity> activityProvider;

    public Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    public WebContainerActivitySubcomponentImpl(
        MiaojieWebContainerActivity activity, EnvComponentBuilderProvider marker) {
      this.activityInstanceProvider = InstanceFactory.create(activity);
      this.activityProvider = DoubleCheck.provider((Provider) activityInstanceProvider);
      // FirebaseAnalytics is built from this activity and cached per activity subcomponent. The
      // tab's web frames pass this provider to their JS interface.
      this.firebaseAnalyticsProvider = DoubleCheck.provider((Provider) new AnalyticsFactory(this.activityProvider));
    }

    @Override
    public void inject(MiaojieWebContainerActivity instance) {
      MiaojieWebContainerActivity activity = (MiaojieWebContainerActivity) instance;
      // The map holds the ten shared activity and service entries, without the permission screen,
      // plus FrameContainerFragment bound to this activity's own tab factory. That makes eleven,
      // the size passed above.
      Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(11);
      map.put(MiaojieIntroActivity.class, AppComponentImpl.this.introInjectorFactory);
      map.put(MiaojieWebNaviHomeActivity.class, AppComponentImpl.this.naviHomeInjectorFactory);
      map.put(MiaojieWebContainerActivity.class, AppComponentImpl.this.containerInjectorFactory);
      map.put(MiaojieSafeWebActivity.class, AppComponentImpl.this.safeWebInjectorFactory);
      map.put(DebugSettingActivity.class, AppComponentImpl.this.debugSettingInjectorFactory);
      map.put(MiaojieEntryActivity.class, AppComponentImpl.this.entryInjectorFactory);
      map.put(NativeTestActivity.class, AppComponentImpl.this.nativeTestInjectorFactory);
      map.put(LocationTestActivity.class, AppComponentImpl.this.locationTestInjectorFactory);
      map.put(ManualUpdateH5Activity.class, AppComponentImpl.this.manualUpdateInjectorFactory);
      map.put(MiaojieAppStartupIntentService.class, AppComponentImpl.this.serviceInjectorFactory);
      // FrameContainerFragment is resolved here, at activity level, so container fragments under
      // this activity are built by ContainerTabSubcomponentFactory and see this activity's
      // providers.
      map.put(FrameContainerFragment.class, containerFragmentFactoryProvider);
      Map injectorMap = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
      Map emptyMap = Collections.emptyMap();
      activity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(injectorMap, emptyMap);
      activity.pushManager = AppComponentImpl.this.webPagePushManagerProvider.get();
      activity.webThemeHelper = AppComponentImpl.this.webThemeManagerProvider.get();
    }

    /**
     * One per FrameContainerFragment inside a web-container activity. It adds the WebFrameFragment
     * factory and exposes the fragment itself as the WebTabContainer.
     */
    public final class ContainerTabSubcomponentImpl
        implements MiaojieWebFrameContainerFragmentSubcomponent {
      public Provider<MiaojieWebFragmentSubcomponent.Factory> webFrameFactoryProvider =
          new ContainerWebFrameBuilderProvider(this);

      public Provider<FrameContainerFragment> fragmentInstanceProvider;

      public Provider<WebTabContainer> webTabContainerProvider;

      public ContainerTabSubcomponentImpl(
          FrameContainerFragment fragment, EnvComponentBuilderProvider marker) {
        this.fragmentInstanceProvider = InstanceFactory.create(fragment);
        // The WebTabContainer is the FrameContainerFragment itself, passed through the raw cast.
        // Both the JS interface and each web frame's webTabContainer field get this fragment.
        this.webTabContainerProvider = DoubleCheck.provider((Provider) fragmentInstanceProvider);
      }

      public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        // Twelve entries: the ten shared ones, the activity's FrameContainerFragment factory and
        // this tab's WebFrameFragment factory.
        Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(12);
        map.put(MiaojieIntroActivity.class, AppComponentImpl.this.introInjectorFactory);
        map.put(MiaojieWebNaviHomeActivity.class, AppComponentImpl.this.naviHomeInjectorFactory);
        map.put(MiaojieWebContainerActivity.class, AppComponentImpl.this.containerInjectorFactory);
        map.put(MiaojieSafeWebActivity.class, AppComponentImpl.this.safeWebInjectorFactory);
        map.put(DebugSettingActivity.class, AppComponentImpl.this.debugSettingInjectorFactory);
        map.put(MiaojieEntryActivity.class, AppComponentImpl.this.entryInjectorFactory);
        map.put(NativeTestActivity.class, AppComponentImpl.this.nativeTestInjectorFactory);
        map.put(LocationTestActivity.class, AppComponentImpl.this.locationTestInjectorFactory);
        map.put(ManualUpdateH5Activity.class, AppComponentImpl.this.manualUpdateInjectorFactory);
        map.put(MiaojieAppStartupIntentService.class, AppComponentImpl.this.serviceInjectorFactory);
        map.put(
            FrameContainerFragment.class,
            WebContainerActivitySubcomponentImpl.this.containerFragmentFactoryProvider);
        // WebFrameFragment is keyed only in the tab-level maps, so a web frame can be injected
        // only through a container tab's injector.
        map.put(WebFrameFragment.class, webFrameFactoryProvider);
        Map injectorMap =
            map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
        Map emptyMap = Collections.emptyMap();
        return DispatchingAndroidInjector_Factory.newInstance(injectorMap, emptyMap);
      }

      @Override
      public void inject(FrameContainerFragment instance) {
        FrameContainerFragment fragment = (FrameContainerFragment) instance;
        // hostActivity comes from the enclosing activity subcomponent, not from the fragment.
        fragment.hostActivity = WebContainerActivitySubcomponentImpl.this.activityProvider.get();
        fragment.androidInjector = dispatchingAndroidInjector();
        fragment.webThemeHelper = AppComponentImpl.this.webThemeManagerProvider.get();
      }

      public static Provider accessWebTabContainerProvider(ContainerTabSubcomponentImpl tab) {
        return tab.webTabContainerProvider;
      }

      /**
       * One graph per WebFrameFragment in a container tab. It links the URL delegate, render view,
       * file chooser, JS interface, JS bridge, chrome client and web view initializer.
       */
      public final class ContainerWebFrameSubcomponentImpl implements MiaojieWebFragmentSubcomponent {
        /**
         * Initialized as a field, so it is set before the constructor body uses it in the web view
         * client below.
         */
        public Provider<ShouldOverrideUrlLoadingDelegate> urlLoadingDelegateProvider =
            DoubleCheck.provider((Provider) NavigationHandlerFactory.getInstance());

        public Provider<WebFrameFragment> fragmentInstanceProvider;

        public Provider<RenderView> renderViewProvider;

        public Provider<WebViewClient> webViewClientProvider;

        public Provider<ActivityResultHandler> activityResultHandlerProvider;

        public Provider<FileChooserImpl> fileChooserImplProvider;

        public Provider<FileChooserDelegate> fileChooserDelegateProvider;

        public Provider<MiaojieWebInterface> webInterfaceProvider;

        public Provider<ViewFetcher> viewFetcherProvider;

        public Provider<WebFrameJsInterfaceImpl> webFrameJsInterfaceImplProvider;

        public Provider<MiaojieJsInterface> jsInterfaceProvider;

        public Provider<JsBridge> jsBridgeProvider;

        public Provider<JsPromptDelegate> jsPromptDelegateProvider;

        public Provider<WebChromeClient> webChromeClientProvider;

        public Provider<WebFrameJsInterface> webFrameJsInterfaceProvider;

        public Provider<WebViewInitializer> webViewInitializerProvider;

        public ContainerWebFrameSubcomponentImpl(
            WebFrameFragment fragment, EnvComponentBuilderProvider marker) {
          this.fragmentInstanceProvider = InstanceFactory.create(fragment);
          // The render view is the fragment itself. The fragment is also returned, through
          // separate DoubleCheck wrappers, as the activity result handler, web interface and view
          // fetcher.
          this.renderViewProvider = DoubleCheck.provider((Provider) fragmentInstanceProvider);
          this.webViewClientProvider =
              DoubleCheck.provider((Provider)
                  WebViewClientFactory.create(
                      this.urlLoadingDelegateProvider, this.renderViewProvider));
          this.activityResultHandlerProvider = DoubleCheck.provider((Provider) fragmentInstanceProvider);
          WebContainerActivitySubcomponentImpl activityComponent =
              WebContainerActivitySubcomponentImpl.this;
          // Mixes scopes: the Activity from the activity subcomponent, the permission helper from
          // the app, and the result handler that is this fragment.
          this.fileChooserImplProvider =
              new FileChooserImplFactory(
                  activityComponent.activityProvider,
                  (Provider) activityComponent.appComponent().permissionHelperProvider,
                  activityResultHandlerProvider);
          this.fileChooserDelegateProvider = DoubleCheck.provider((Provider) fileChooserImplProvider);
          this.webInterfaceProvider = DoubleCheck.provider((Provider) fragmentInstanceProvider);
          this.viewFetcherProvider = DoubleCheck.provider((Provider) fragmentInstanceProvider);
          // tabComponent, containerComponent and appComponent resolve to the same enclosing
          // instances as the .this forms, so the fields read through either path are identical.
          ContainerTabSubcomponentImpl tabComponent = ContainerTabSubcomponentImpl.this;
          WebContainerActivitySubcomponentImpl containerComponent =
              tabComponent.webContainerComponent();
          AppComponentImpl appComponent = containerComponent.appComponent();
          // Sixteen providers are passed by position, and the raw casts let any mismatch compile.
          // The order must follow WebFrameJsInterfaceFactory.create exactly; for example
          // FirebaseAnalytics is tenth and the tab's WebTabContainer thirteenth.
          this.webFrameJsInterfaceImplProvider =
              WebFrameJsInterfaceFactory.create(
                  (Provider) AppComponentImpl.this.envManagerProvider,
                  webInterfaceProvider,
                  AppComponentImpl.accessDevInfoJsHelperProvider(AppComponentImpl.this),
                  AppComponentImpl.accessWebTakePhotoJsHelperProvider(AppComponentImpl.this),
                  AppComponentImpl.accessH52NativeStorageHelperProvider(AppComponentImpl.this),
                  AppComponentImpl.accessFetchAddressInfoHelperProvider(AppComponentImpl.this),
                  AppComponentImpl.this.vestConfigsProvider,
                  AppComponentImpl.accessPostBigDataFileJsHelperProvider(AppComponentImpl.this),
                  AppComponentImpl.accessBigFileJsEntryHelperProvider(AppComponentImpl.this),
                  containerComponent.firebaseAnalyticsProvider,
                  (Provider) appComponent.overseaDevInfoHelperProvider,
                  (Provider) appComponent.permissionHelperProvider,
                  ContainerTabSubcomponentImpl.accessWebTabContainerProvider(tabComponent),
                  (Provider) AppComponentImpl.this.navigatorProvider,
                  viewFetcherProvider,
                  AppComponentImpl.accessShareJsHelperProvider(AppComponentImpl.this));
          // webFrameJsInterfaceImplProvider stays unwrapped. jsInterfaceProvider and, further
          // down, webFrameJsInterfaceProvider each wrap it through their own DoubleCheck.provider call.
          this.jsInterfaceProvider = DoubleCheck.provider((Provider) webFrameJsInterfaceImplProvider);
          // The JS bridge provider is not cached itself, but jsPromptDelegateProvider caches the
          // first bridge it gets. The chrome client takes that delegate.
          this.jsBridgeProvider = JsBridgeFactory.create(jsInterfaceProvider);
          this.jsPromptDelegateProvider = DoubleCheck.provider((Provider) jsBridgeProvider);
          // Takes five providers: file chooser delegate, render view, permission helper, the JS
          // prompt delegate, and the env manager.
          this.webChromeClientProvider =
              DoubleCheck.provider((Provider)
                  WebChromeClientFactory.create(
                      this.fileChooserDelegateProvider,
                      this.renderViewProvider,
                      (Provider) AppComponentImpl.this.permissionHelperProvider,
                      jsPromptDelegateProvider,
                      (Provider) AppComponentImpl.this.envManagerProvider));
          this.webFrameJsInterfaceProvider = DoubleCheck.provider((Provider) webFrameJsInterfaceImplProvider);
          // The web view initializer gathers the web view client, chrome client, env manager, JS
          // interface and web interface. Reading it builds that whole chain on first use.
          this.webViewInitializerProvider =
              DoubleCheck.provider((Provider)
                  WebFrameFactory.create(
                      this.webViewClientProvider,
                      webChromeClientProvider,
                      (Provider) AppComponentImpl.this.envManagerProvider,
                      webFrameJsInterfaceProvider,
                      webInterfaceProvider));
        }

        @Override
        public void inject(WebFrameFragment instance) {
          WebFrameFragment fragment = (WebFrameFragment) instance;
          fragment.hostActivity = WebContainerActivitySubcomponentImpl.this.activityProvider.get();
          // The fragment gets the tab's injector, not one of its own, so anything it injects
          // through that injector resolves from the tab-level map.
          fragment.androidInjector = ContainerTabSubcomponentImpl.this.dispatchingAndroidInjector();
          fragment.webTabContainer =
              (
              (WebTabContainer)
                  ContainerTabSubcomponentImpl.accessWebTabContainerProvider(
                          ContainerTabSubcomponentImpl.this)
                      .get());
          fragment.navigator = AppComponentImpl.this.navigatorProvider.get();
          fragment.envManager = AppComponentImpl.this.envManagerProvider.get();
          fragment.h5ResManager = AppComponentImpl.this.h5ResManagerProvider.get();
          fragment.webThemeManager = AppComponentImpl.this.webThemeManagerProvider.get();
          // This is the first get() of the web view initializer in this subcomponent. It builds
          // the clients, the JS interface and the app-level JS helpers they depend on.
          fragment.webViewInitializer = webViewInitializerProvider.get();
        }
      }

      public final class ContainerWebFrameSubcomponentFactory
          implements MiaojieWebFragmentSubcomponent.Factory {
        public ContainerWebFrameSubcomponentFactory(EnvComponentBuilderProvider marker) {}

        @Override
        public AndroidInjector create(WebFrameFragment instance) {
          WebFrameFragment fragment = (WebFrameFragment) instance;
          if (fragment == null) {
            throw new NullPointerException();
          }
          // Each create() builds a new web frame graph, so two WebFrameFragments in one tab get
          // separate clients and JS interfaces.
          return new ContainerWebFrameSubcomponentImpl(fragment, null);
        }
      }

      /**
       * Used by the web frame constructor to climb from the tab to the activity and then to the
       * app component.
       */
      final WebContainerActivitySubcomponentImpl webContainerComponent() {
        return WebContainerActivitySubcomponentImpl.this;
      }
    }

    public final class ContainerTabSubcomponentFactory
        implements MiaojieWebFrameContainerFragmentSubcomponent.Factory {
      public ContainerTabSubcomponentFactory(EnvComponentBuilderProvider marker) {}

      @Override
      public AndroidInjector create(FrameContainerFragment instance) {
        FrameContainerFragment fragment = (FrameContainerFragment) instance;
        if (fragment == null) {
          throw new NullPointerException();
        }
        // Each FrameContainerFragment gets its own tab subcomponent and therefore its own
        // WebTabContainer provider.
        return new ContainerTabSubcomponentImpl(fragment, null);
      }
    }

    /**
     * Lets the nested tab and web frame code reach the app component's fields through the activity
     * subcomponent.
     */
    final AppComponentImpl appComponent() {
      return AppComponentImpl.this;
    }
  }

  public final class WebContainerActivitySubcomponentFactory
      implements WebContainerActivitySubcomponent.WebContainerActivitySubcomponentBuilder {
    public WebContainerActivitySubcomponentFactory(EnvComponentBuilderProvider marker) {}

    @Override
    public AndroidInjector create(MiaojieWebContainerActivity instance) {
      MiaojieWebContainerActivity activity = (MiaojieWebContainerActivity) instance;
      if (activity == null) {
        throw new NullPointerException();
      }
      return new WebContainerActivitySubcomponentImpl(activity, null);
    }
  }

  /**
   * Per navi-home activity. It adds a splash fragment factory and an OnFinishListener to what the
   * web container has, and its tabs use HomeTab and HomeWebFrame classes.
   */
  public final class WebNaviHomeActivitySubcomponentImpl
      implements WebNaviHomeActivitySubcomponent {
    public Provider<MiaojieWebFrameContainerFragmentSubcomponent.Factory>
        containerFragmentFactoryProvider = new HomeTabBuilderProvider(this);

    /**
     * Like the tab factory, this is a field initializer, so it is ready before the constructor
     * body and before dispatchingAndroidInjector() is first called.
     */
    public Provider<SplashFragmentSubcomponent.SplashFragmentSubcomponentBuilder> splashFragmentFactoryProvider =
        new SplashFragmentBuilderProvider(this);

    public Provider<MiaojieWebNaviHomeActivity> activityInstanceProvider;

    public Provider<Activity> activityProvider;

    public Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    public Provider<OnFinishListener> onFinishListenerProvider;

    public WebNaviHomeActivitySubcomponentImpl(
        MiaojieWebNaviHomeActivity activity, EnvComponentBuilderProvider marker) {
      this.activityInstanceProvider = InstanceFactory.create(activity);
      this.activityProvider = DoubleCheck.provider((Provider) activityInstanceProvider);
      this.firebaseAnalyticsProvider =
          DoubleCheck.provider((Provider) new FirebaseAnalyticsProvider(this.activityProvider));
      // The OnFinishListener is the activity itself. The splash fragment receives it as its
      // operator.
      this.onFinishListenerProvider = DoubleCheck.provider((Provider) activityInstanceProvider);
    }

    public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      // Twelve entries: the ten shared ones plus this activity's FrameContainerFragment and
      // SplashFragment factories.
      Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(12);
      map.put(MiaojieIntroActivity.class, AppComponentImpl.this.introInjectorFactory);
      map.put(MiaojieWebNaviHomeActivity.class, AppComponentImpl.this.naviHomeInjectorFactory);
      map.put(MiaojieWebContainerActivity.class, AppComponentImpl.this.containerInjectorFactory);
      map.put(MiaojieSafeWebActivity.class, AppComponentImpl.this.safeWebInjectorFactory);
      map.put(DebugSettingActivity.class, AppComponentImpl.this.debugSettingInjectorFactory);
      map.put(MiaojieEntryActivity.class, AppComponentImpl.this.entryInjectorFactory);
      map.put(NativeTestActivity.class, AppComponentImpl.this.nativeTestInjectorFactory);
      map.put(LocationTestActivity.class, AppComponentImpl.this.locationTestInjectorFactory);
      map.put(ManualUpdateH5Activity.class, AppComponentImpl.this.manualUpdateInjectorFactory);
      map.put(MiaojieAppStartupIntentService.class, AppComponentImpl.this.serviceInjectorFactory);
      map.put(FrameContainerFragment.class, containerFragmentFactoryProvider);
      map.put(SplashFragment.class, splashFragmentFactoryProvider);
      Map injectorMap = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
      Map emptyMap = Collections.emptyMap();
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap, emptyMap);
    }

    @Override
    public void inject(MiaojieWebNaviHomeActivity instance) {
      MiaojieWebNaviHomeActivity activity = (MiaojieWebNaviHomeActivity) instance;
      // The activity gets this subcomponent's injector, so fragments under it can use the home tab
      // and splash factories.
      activity.androidInjector = dispatchingAndroidInjector();
      activity.pushManager = AppComponentImpl.this.webPagePushManagerProvider.get();
      activity.webThemeHelper = AppComponentImpl.this.webThemeManagerProvider.get();
      // The APK upgrade helper is injected only here.
      activity.apkUpgradeHelper = AppComponentImpl.this.apkUpgradeHelperProvider.get();
      activity.h5ResManager = AppComponentImpl.this.h5ResManagerProvider.get();
      activity.splashHelper = AppComponentImpl.this.splashHelperProvider.get();
      activity.envManager = AppComponentImpl.this.envManagerProvider.get();
      activity.vestConfigs = AppComponentImpl.this.vestConfigsProvider.get();
      activity.permissionHelper = AppComponentImpl.this.permissionHelperProvider.get();
      activity.navigator = AppComponentImpl.this.navigatorProvider.get();
      activity.overseaDevInfoHelper = AppComponentImpl.this.overseaDevInfoHelperProvider.get();
    }

    public static Provider accessFirebaseAnalyticsProvider(
        WebNaviHomeActivitySubcomponentImpl component) {
      return component.firebaseAnalyticsProvider;
    }

    /**
     * The splash fragment draws on both the enclosing activity subcomponent (host activity,
     * injector, listener, analytics) and the app component (splash, env, vest configs).
     */
    public final class SplashFragmentSubcomponentImpl implements SplashFragmentSubcomponent {
      public SplashFragmentSubcomponentImpl(SplashFragment fragment) {}

      @Override
      public void inject(SplashFragment instance) {
        SplashFragment fragment = (SplashFragment) instance;
        fragment.hostActivity = WebNaviHomeActivitySubcomponentImpl.this.activityProvider.get();
        // A new injector from the activity's map; the splash fragment does not get the app-level
        // one.
        fragment.androidInjector =
            WebNaviHomeActivitySubcomponentImpl.this.dispatchingAndroidInjector();
        fragment.splashHelper = AppComponentImpl.this.splashHelperProvider.get();
        fragment.envManager = AppComponentImpl.this.envManagerProvider.get();
        fragment.vestConfigs = AppComponentImpl.this.vestConfigsProvider.get();
        fragment.operator =
            WebNaviHomeActivitySubcomponentImpl.this.onFinishListenerProvider.get();
        // Goes through the static accessor and casts, because the accessor returns a raw Provider.
        // The result is the same cached FirebaseAnalytics that the activity's web frames use.
        fragment.firebaseAnalytics =
            (FirebaseAnalytics)
                WebNaviHomeActivitySubcomponentImpl.accessFirebaseAnalyticsProvider(
                        WebNaviHomeActivitySubcomponentImpl.this)
                    .get();
      }
    }

    public final class SplashFragmentSubcomponentFactory
        implements SplashFragmentSubcomponent.SplashFragmentSubcomponentBuilder {
      public SplashFragmentSubcomponentFactory(EnvComponentBuilderProvider marker) {}

      @Override
      public AndroidInjector create(SplashFragment instance) {
        SplashFragment fragment = (SplashFragment) instance;
        if (fragment == null) {
          throw new NullPointerException();
        }
        // Each create() returns a new splash subcomponent. It keeps no state, since its
        // constructor ignores the fragment.
        return new SplashFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The home-screen counterpart of ContainerTabSubcomponentImpl. Its map also resolves
     * SplashFragment, and its web frames read analytics from the navi-home activity.
     */
    public final class HomeTabSubcomponentImpl
        implements MiaojieWebFrameContainerFragmentSubcomponent {
      public Provider<MiaojieWebFragmentSubcomponent.Factory> webFrameFactoryProvider =
          new HomeWebFrameBuilderProvider(this);

      public Provider<FrameContainerFragment> fragmentInstanceProvider;

      public Provider<WebTabContainer> webTabContainerProvider;

      public HomeTabSubcomponentImpl(
          FrameContainerFragment fragment, EnvComponentBuilderProvider marker) {
        this.fragmentInstanceProvider = InstanceFactory.create(fragment);
        this.webTabContainerProvider = DoubleCheck.provider((Provider) fragmentInstanceProvider);
      }

      public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        // Thirteen entries: the ten shared ones, FrameContainerFragment and SplashFragment from
        // the activity, and WebFrameFragment from this tab.
        Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(13);
        map.put(MiaojieIntroActivity.class, AppComponentImpl.this.introInjectorFactory);
        map.put(MiaojieWebNaviHomeActivity.class, AppComponentImpl.this.naviHomeInjectorFactory);
        map.put(MiaojieWebContainerActivity.class, AppComponentImpl.this.containerInjectorFactory);
        map.put(MiaojieSafeWebActivity.class, AppComponentImpl.this.safeWebInjectorFactory);
        map.put(DebugSettingActivity.class, AppComponentImpl.this.debugSettingInjectorFactory);
        map.put(MiaojieEntryActivity.class, AppComponentImpl.this.entryInjectorFactory);
        map.put(NativeTestActivity.class, AppComponentImpl.this.nativeTestInjectorFactory);
        map.put(LocationTestActivity.class, AppComponentImpl.this.locationTestInjectorFactory);
        map.put(ManualUpdateH5Activity.class, AppComponentImpl.this.manualUpdateInjectorFactory);
        map.put(MiaojieAppStartupIntentService.class, AppComponentImpl.this.serviceInjectorFactory);
        map.put(
            FrameContainerFragment.class,
            WebNaviHomeActivitySubcomponentImpl.this.containerFragmentFactoryProvider);
        map.put(
            SplashFragment.class,
            WebNaviHomeActivitySubcomponentImpl.this.splashFragmentFactoryProvider);
        map.put(WebFrameFragment.class, webFrameFactoryProvider);
        Map injectorMap =
            map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
        Map emptyMap = Collections.emptyMap();
        return DispatchingAndroidInjector_Factory.newInstance(injectorMap, emptyMap);
      }

      @Override
      public void inject(FrameContainerFragment instance) {
        FrameContainerFragment fragment = (FrameContainerFragment) instance;
        // hostActivity is the memoized navi-home Activity, the same object handed to this tab's
        // web frames.
        fragment.hostActivity = WebNaviHomeActivitySubcomponentImpl.this.activityProvider.get();
        fragment.androidInjector = dispatchingAndroidInjector();
        fragment.webThemeHelper = AppComponentImpl.this.webThemeManagerProvider.get();
      }

      public static Provider accessWebTabContainerProvider(HomeTabSubcomponentImpl tab) {
        return tab.webTabContainerProvider;
      }

      /**
       * Builds the same chain as ContainerWebFrameSubcomponentImpl; the differences are where the
       * host activity, the analytics and the tab container come from.
       */
      public final class HomeWebFrameSubcomponentImpl implements MiaojieWebFragmentSubcomponent {
        public Provider<ShouldOverrideUrlLoadingDelegate> urlLoadingDelegateProvider =
            DoubleCheck.provider((Provider) NavigationHandlerFactory.getInstance());

        public Provider<WebFrameFragment> fragmentInstanceProvider;

        public Provider<RenderView> renderViewProvider;

        public Provider<WebViewClient> webViewClientProvider;

        public Provider<ActivityResultHandler> activityResultHandlerProvider;

        public Provider<FileChooserImpl> fileChooserImplProvider;

        public Provider<FileChooserDelegate> fileChooserDelegateProvider;

        public Provider<MiaojieWebInterface> webInterfaceProvider;

        public Provider<ViewFetcher> viewFetcherProvider;

        public Provider<WebFrameJsInterfaceImpl> webFrameJsInterfaceImplProvider;

        public Provider<MiaojieJsInterface> jsInterfaceProvider;

        public Provider<JsBridge> jsBridgeProvider;

        public Provider<JsPromptDelegate> jsPromptDelegateProvider;

        public Provider<WebChromeClient> webChromeClientProvider;

        public Provider<WebFrameJsInterface> webFrameJsInterfaceProvider;

        public Provider<WebViewInitializer> webViewInitializerProvider;

        public HomeWebFrameSubcomponentImpl(
            WebFrameFragment fragment, EnvComponentBuilderProvider marker) {
          this.fragmentInstanceProvider = InstanceFactory.create(fragment);
          this.renderViewProvider = DoubleCheck.provider((Provider) fragmentInstanceProvider);
          this.webViewClientProvider =
              DoubleCheck.provider((Provider)
                  WebViewClientFactory.create(
                      this.urlLoadingDelegateProvider, this.renderViewProvider));
          this.activityResultHandlerProvider = DoubleCheck.provider((Provider) fragmentInstanceProvider);
          WebNaviHomeActivitySubcomponentImpl activityComponent =
              WebNaviHomeActivitySubcomponentImpl.this;
          this.fileChooserImplProvider =
              new FileChooserImplFactory(
                  activityComponent.activityProvider,
                  (Provider) activityComponent.appComponent().permissionHelperProvider,
                  activityResultHandlerProvider);
          this.fileChooserDelegateProvider = DoubleCheck.provider((Provider) fileChooserImplProvider);
          this.webInterfaceProvider = DoubleCheck.provider((Provider) fragmentInstanceProvider);
          this.viewFetcherProvider = DoubleCheck.provider((Provider) fragmentInstanceProvider);
          HomeTabSubcomponentImpl tabComponent = HomeTabSubcomponentImpl.this;
          // Climbs to the app component through naviHomeComponent(), which returns the same
          // instance as AppComponentImpl.this used elsewhere in this constructor.
          AppComponentImpl appComponent = tabComponent.naviHomeComponent().appComponent();
          // FirebaseAnalytics here is the navi-home activity's cached instance, again in the tenth
          // position; the tab container is this home tab's fragment.
          this.webFrameJsInterfaceImplProvider =
              WebFrameJsInterfaceFactory.create(
                  (Provider) AppComponentImpl.this.envManagerProvider,
                  webInterfaceProvider,
                  AppComponentImpl.accessDevInfoJsHelperProvider(AppComponentImpl.this),
                  AppComponentImpl.accessWebTakePhotoJsHelperProvider(AppComponentImpl.this),
                  AppComponentImpl.accessH52NativeStorageHelperProvider(AppComponentImpl.this),
                  AppComponentImpl.accessFetchAddressInfoHelperProvider(AppComponentImpl.this),
                  AppComponentImpl.this.vestConfigsProvider,
                  AppComponentImpl.accessPostBigDataFileJsHelperProvider(AppComponentImpl.this),
                  AppComponentImpl.accessBigFileJsEntryHelperProvider(AppComponentImpl.this),
                  WebNaviHomeActivitySubcomponentImpl.accessFirebaseAnalyticsProvider(
                      WebNaviHomeActivitySubcomponentImpl.this),
                  (Provider) appComponent.overseaDevInfoHelperProvider,
                  (Provider) appComponent.permissionHelperProvider,
                  HomeTabSubcomponentImpl.accessWebTabContainerProvider(tabComponent),
                  (Provider) AppComponentImpl.this.navigatorProvider,
                  viewFetcherProvider,
                  AppComponentImpl.accessShareJsHelperProvider(AppComponentImpl.this));
          // jsInterfaceProvider and webFrameJsInterfaceProvider each wrap the unwrapped
          // implementation provider with their own DoubleCheck. The bridge and the web view
          // initializer therefore each keep whatever their own first get() returned.
          this.jsInterfaceProvider = DoubleCheck.provider((Provider) webFrameJsInterfaceImplProvider);
          this.jsBridgeProvider = JsBridgeFactory.create(jsInterfaceProvider);
          this.jsPromptDelegateProvider = DoubleCheck.provider((Provider) jsBridgeProvider);
          this.webChromeClientProvider =
              DoubleCheck.provider((Provider)
                  WebChromeClientFactory.create(
                      this.fileChooserDelegateProvider,
                      this.renderViewProvider,
                      (Provider) AppComponentImpl.this.permissionHelperProvider,
                      jsPromptDelegateProvider,
                      (Provider) AppComponentImpl.this.envManagerProvider));
          this.webFrameJsInterfaceProvider = DoubleCheck.provider((Provider) webFrameJsInterfaceImplProvider);
          this.webViewInitializerProvider =
              DoubleCheck.provider((Provider)
                  WebFrameFactory.create(
                      this.webViewClientProvider,
                      webChromeClientProvider,
                      (Provider) AppComponentImpl.this.envManagerProvider,
                      webFrameJsInterfaceProvider,
                      webInterfaceProvider));
        }

        @Override
        public void inject(WebFrameFragment instance) {
          WebFrameFragment fragment = (WebFrameFragment) instance;
          fragment.hostActivity = WebNaviHomeActivitySubcomponentImpl.this.activityProvider.get();
          // As in the container tab, the fragment receives the tab's injector, here the
          // thirteen-entry home map.
          fragment.androidInjector = HomeTabSubcomponentImpl.this.dispatchingAndroidInjector();
          fragment.webTabContainer =
              (
              (WebTabContainer)
                  HomeTabSubcomponentImpl.accessWebTabContainerProvider(
                          HomeTabSubcomponentImpl.this)
                      .get());
          fragment.navigator = AppComponentImpl.this.navigatorProvider.get();
          fragment.envManager = AppComponentImpl.this.envManagerProvider.get();
          fragment.h5ResManager = AppComponentImpl.this.h5ResManagerProvider.get();
          fragment.webThemeManager = AppComponentImpl.this.webThemeManagerProvider.get();
          // First use builds this frame's clients and JS interface, plus any app-level JS helpers
          // not yet created.
          fragment.webViewInitializer = webViewInitializerProvider.get();
        }
      }

      public final class HomeWebFrameSubcomponentFactory
          implements MiaojieWebFragmentSubcomponent.Factory {
        public HomeWebFrameSubcomponentFactory(EnvComponentBuilderProvider marker) {}

        @Override
        public AndroidInjector create(WebFrameFragment instance) {
          WebFrameFragment fragment = (WebFrameFragment) instance;
          if (fragment == null) {
            throw new NullPointerException();
          }
          // Passes null for the second constructor argument. Each call yields a fresh web frame
          // graph.
          return new HomeWebFrameSubcomponentImpl(fragment, null);
        }
      }

      /**
       * Gives the home web frame constructor a path back to the activity subcomponent and from
       * there to the app component.
       */
      final WebNaviHomeActivitySubcomponentImpl naviHomeComponent() {
        return WebNaviHomeActivitySubcomponentImpl.this;
      }
    }

    public final class HomeTabSubcomponentFactory
        implements MiaojieWebFrameContainerFragmentSubcomponent.Factory {
      public HomeTabSubcomponentFactory(EnvComponentBuilderProvider marker) {}

      @Override
      public AndroidInjector create(FrameContainerFragment instance) {
        FrameContainerFragment fragment = (FrameContainerFragment) instance;
        if (fragment == null) {
          throw new NullPointerException();
        }
        // Each FrameContainerFragment under the home activity gets its own
        // HomeTabSubcomponentImpl.
        return new HomeTabSubcomponentImpl(fragment, null);
      }
    }

    final AppComponentImpl appComponent() {
      return AppComponentImpl.this;
    }
  }

  public final class WebNaviHomeActivitySubcomponentFactory
      implements WebNaviHomeActivitySubcomponent.WebNaviHomeActivitySubcomponentBuilder {
    public WebNaviHomeActivitySubcomponentFactory(EnvComponentBuilderProvider marker) {}

    @Override
    public AndroidInjector create(MiaojieWebNaviHomeActivity instance) {
      MiaojieWebNaviHomeActivity activity = (MiaojieWebNaviHomeActivity) instance;
      if (activity == null) {
        throw new NullPointerException();
      }
      // A new activity subcomponent per create(), so FirebaseAnalytics, the splash listener and
      // tab graphs are not shared between two activity instances.
      return new WebNaviHomeActivitySubcomponentImpl(activity, null);
    }
  }

  /**
   * Gives the intro screen an injector, env manager, vest configs and the H5 resource manager, all
   * from the app level.
   */
  public final class IntroActivitySubcomponentImpl implements IntroActivitySubcomponent {
    public IntroActivitySubcomponentImpl(MiaojieIntroActivity activity) {}

    @Override
    public void inject(MiaojieIntroActivity instance) {
      MiaojieIntroActivity activity = (MiaojieIntroActivity) instance;
      activity.androidInjector = AppComponentImpl.this.dispatchingAndroidInjector();
      activity.envManager = AppComponentImpl.this.envManagerProvider.get();
      activity.vestConfigs = AppComponentImpl.this.vestConfigsProvider.get();
      activity.h5ResManager = AppComponentImpl.this.h5ResManagerProvider.get();
    }
  }

  public final class IntroActivitySubcomponentFactory
      implements IntroActivitySubcomponent.IntroActivitySubcomponentBuilder {
    public IntroActivitySubcomponentFactory(EnvComponentBuilderProvider marker) {}

    @Override
    public AndroidInjector create(MiaojieIntroActivity instance) {
      MiaojieIntroActivity activity = (MiaojieIntroActivity) instance;
      if (activity == null) {
        throw new NullPointerException();
      }
      return new IntroActivitySubcomponentImpl(activity);
    }
  }

  /**
   * One network graph per EnvConfig. Its DoubleCheck fields cache only inside this instance, so
   * building again with another config yields separate clients, Retrofit objects and services.
   */
  public final class EnvComponentImpl implements EnvSubComponent {
    public Provider<EnvConfig> envConfigProvider;

    public Provider<MiaojieConfigsImpl> appConfigProvider;

    public Provider<OkHttpClient> httpClientProvider;

    public Provider<Moshi> moshiProvider;

    public Provider<Retrofit> retrofitProvider;

    public Provider<UpgradeService> upgradeServiceProvider;

    public Provider<PushEventService> pushEventServiceProvider;

    public Provider<AppConfigService> appConfigServiceProvider;

    public Provider<OkHttpClient> longTimeoutHttpClientProvider;

    public Provider<Retrofit> secondRetrofitProvider;

    public Provider<GenericApi> genericApiProvider;

    public Provider<H5RequestDelegate> h5RequestDelegateProvider;

    public Provider<ServerLogService> serverLogServiceProvider;

    public EnvComponentImpl(EnvConfig envConfig, EnvComponentBuilderProvider marker) {
      // Wraps the config passed to the builder. The app config, both Retrofit providers and the
      // server log service read it.
      this.envConfigProvider = InstanceFactory.create(envConfig);
      // The app config combines the env config with six app-level providers. The raw casts make
      // their order significant.
      this.appConfigProvider =
          DoubleCheck.provider((Provider)
              new AppConfigFactory(
                  AppComponentImpl.this.contextProvider,
                  (Provider) AppComponentImpl.this.devInfoHelperProvider,
                  this.envConfigProvider,
                  AppComponentImpl.this.vestConfigsProvider,
                  (Provider) AppComponentImpl.this.h5ResManagerProvider,
                  (Provider) AppComponentImpl.this.channelHelperProvider,
                  (Provider) AppComponentImpl.this.overseaDevInfoHelperProvider));
      // The regular HTTP client is built from the app config, so the app config must be assigned
      // first.
      this.httpClientProvider = DoubleCheck.provider((Provider) new HttpClientProvider((Provider) appConfigProvider));
      // MoshiProvider.INSTANCE is a single shared factory, but this DoubleCheck caches a Moshi per
      // env component.
      this.moshiProvider = DoubleCheck.provider((Provider) MoshiProvider.INSTANCE);
      this.retrofitProvider =
          DoubleCheck.provider((Provider) new RetrofitProvider(envConfigProvider, httpClientProvider, moshiProvider));
      // Upgrade, push event and app config services are all built from the first, regular
      // Retrofit. They share its memoized instance.
      this.upgradeServiceProvider = DoubleCheck.provider((Provider) new UpgradeServiceProvider(retrofitProvider));
      this.pushEventServiceProvider = DoubleCheck.provider((Provider) new PushEventServiceProvider(retrofitProvider));
      this.appConfigServiceProvider = DoubleCheck.provider((Provider) new AppConfigServiceProvider(retrofitProvider));
      // A second client, also derived from the app config. Only the second Retrofit and what is
      // built on it use this client.
      this.longTimeoutHttpClientProvider =
          DoubleCheck.provider((Provider) new LongTimeoutHttpClientProvider((Provider) appConfigProvider));
      this.secondRetrofitProvider =
          DoubleCheck.provider((Provider)
              new SecondRetrofitProvider(
                  envConfigProvider, longTimeoutHttpClientProvider, moshiProvider));
      // The generic API runs on the second Retrofit, so it uses the long-timeout client.
      this.genericApiProvider = DoubleCheck.provider((Provider) new GenericApiProvider(secondRetrofitProvider));
      DoubleCheck.provider((Provider) new FileDownloadServiceProvider(secondRetrofitProvider));
      // The H5 request delegate mixes env scope (generic API) with app scope (env manager and
      // debug helper).
      this.h5RequestDelegateProvider =
          DoubleCheck.provider((Provider)
              new H5RequestDelegateFactory(
                  genericApiProvider,
                  (Provider) AppComponentImpl.this.envManagerProvider,
                  AppComponentImpl.accessDebugHelperProvider(AppComponentImpl.this)));
      // The extra and server log services take envConfig, the regular client and moshi directly,
      // instead of going through retrofitProvider.
      DoubleCheck.provider((Provider) new VestServiceProvider(envConfigProvider, httpClientProvider, moshiProvider));
      // Builds its own service from envConfig, the regular client and Moshi rather than from
      // retrofitProvider, as the comment above says.
      this.serverLogServiceProvider =
          DoubleCheck.provider((Provider) new ServerLogServiceProvider(envConfigProvider, httpClientProvider, moshiProvider));
    }
  }

  /**
   * Collects the one required EnvConfig. The builder holds state, so each instance should be used
   * for one build.
   */
  public final class EnvComponentBuilder implements EnvSubComponent.Builder {
    public EnvConfig envConfig;

    public EnvComponentBuilder(EnvComponentBuilderProvider marker) {}

    public EnvSubComponent.Builder envConfig(EnvConfig envConfig) {
      // Rejects null immediately with a message-less NullPointerException, so a null config never
      // reaches build().
      if (envConfig == null) {
        throw new NullPointerException();
      }
      this.envConfig = envConfig;
      return this;
    }

    public EnvSubComponent build() {
      // Throws IllegalStateException if envConfig() was never called. Every successful build()
      // returns a new EnvComponentImpl.
      Preconditions.checkBuilderRequirement(envConfig, EnvConfig.class);
      return new EnvComponentImpl(envConfig, null);
    }
  }
}
