package app.di.factory;

import app.debug.h5.DebugHelper;
import app.debug.h5.DebugHelperImpl;
import app.debug.h5.DebugHelperImplFactory;
import app.navi.core.fragment.container.ContainerFragmentBindings;
import app.web.frame.FrameContainerFragment;
import app.splash.SplashFragment;
import app.navi.core.fragment.view.WebFrameHolder;
import app.navi.core.fragment.webframe.WebFrameFragment;
import app.navi.core.fragment.webframe.di.WebChromeClientFactory;
import app.web.ui.di.WebFrameFactory;
import app.navi.core.fragment.webframe.di.WebFrameFragmentSubcomponent;
import app.navi.core.fragment.webframe.di.WebViewClientFactory;
import app.navi.core.fragment.webframe.js.WebFrameJsInterfaceImplFactory;
import app.devinfo.BigFileStateDbHelper;
import app.devinfo.BigFileStateDbHelperFactory;
import app.devinfo.DevInfoJsHelperImpl;
import app.navi.core.js.helper.DevInfoJsHelperImplFactory;
import app.devinfo.FetchAddressInfoHelperImpl;
import app.navi.core.js.helper.FetchAddressInfoHelperImplFactory;
import app.navi.core.js.helper.H52NativeStorageHelperImpl;
import app.navi.core.js.helper.H52NativeStorageHelperImplFactory;
import app.devinfo.H5RequestDelegate;
import app.navi.core.js.helper.H5RequestDelegateFactory;
import app.navi.core.js.helper.JsBigFileManager;
import app.devinfo.JsBigFileManagerImpl;
import app.navi.core.js.helper.JsBigFileManagerImplFactory;
import app.devinfo.KvStorageDbHelper;
import app.navi.core.js.helper.ShareJsHelperImpl;
import app.navi.core.js.helper.ShareJsHelperImplFactory;
import app.devinfo.TakePhotoJsHelperImpl;
import app.devinfo.TakePhotoJsHelperImplFactory;
import app.navi.core.js.helper.bigfile.BigFileJsEntryHelperImpl;
import app.navi.core.js.helper.bigfile.BigFileJsEntryHelperImplFactory;
import app.photo.capture.PhotoBigFileJsHelper;
import app.navi.core.js.helper.bigfile.PhotoBigFileJsHelperImpl;
import app.navi.core.js.helper.bigfile.PhotoBigFileJsHelperImplFactory;
import app.navi.core.js.helper.bigfile.PostBigDataFileJsHelperImpl;
import app.navi.core.js.helper.bigfile.PostBigDataFileJsHelperImplFactory;
import app.navi.core.js.storage.KvStorageDbHelperFactory;
import app.logging.ServerLogTree;
import app.logging.ServerLogTreeFactory;
import app.logging.ServerLogger;
import app.navi.core.logging.ServerLoggerImpl;
import app.navi.core.logging.ServerLoggerImplFactory;
import app.navi.core.network.AppConfigServiceProvider;
import app.di.provider.DownloadServiceProvider;
import app.navi.core.network.ExtraServiceProvider;
import app.navi.core.network.GenericApiProvider;
import app.di.provider.HttpClientProvider;
import app.di.provider.LongTimeoutHttpClientProvider;
import app.di.provider.MoshiProvider;
import app.navi.core.network.PushEventServiceProvider;
import app.di.provider.RetrofitProvider;
import app.di.provider.SecondRetrofitProvider;
import app.navi.core.network.StatusServiceProvider;
import app.navi.core.network.UpgradeServiceProvider;
import app.network.api.AppConfigService;
import app.network.api.GenericApi;
import app.network.api.PushEventService;
import app.network.api.StatusService;
import app.network.api.UpgradeService;
import app.permission.EngineFactory;
import app.permission.PermissionHelperImpl;
import app.navi.core.scope.ActivityManager;
import app.env.ActivityStack;
import app.env.ActivityStackFactory;
import app.navi.core.scope.AppConfig;
import app.env.AppConfigFactory;
import app.env.EnvConfig;
import app.env.EnvManagerImpl;
import app.env.EnvModuleFactory;
import app.env.EnvSubComponent;
import app.env.NavigatorImplFactory;
import app.env.WebNavigatorImpl;
import app.navi.core.util.ActivityResultHandler;
import app.util.ApkChannelReader;
import app.util.ApkChannelReaderFactory;
import app.navi.core.util.ChannelHelper;
import app.util.DeviceInfoHelperFactory;
import app.util.OnFinishListener;
import app.navi.core.util.OverseaDevInfoHelperImpl;
import app.navi.core.util.OverseaDevInfoHelperImplFactory;
import app.util.PrefHelper;
import app.util.PrefsStoreFactory;
import app.util.SharedPrefsStore;
import app.util.SplashHelper;
import app.navi.core.util.SplashHelperImpl;
import app.navi.core.util.SplashHelperImplFactory;
import app.util.WebThemeManager;
import app.util.WebThemeManagerFactory;
import app.cache.h5.ApkUpgradeHelperFactory;
import app.cache.h5.ApkUpgradeHelperImpl;
import app.navi.core.util.h5res.H5ResManager;
import app.navi.core.util.h5res.H5ResManagerImpl;
import app.navi.core.util.h5res.H5ResManagerImplFactory;
import app.cache.h5.H5ResourceConfig;
import app.cache.h5.H5ResourceConfigFactory;
import app.navi.core.util.location.LocationClientFactory;
import app.navi.home.FirebaseAnalyticsProvider;
import app.navi.core.web.home.SplashFragmentSubcomponent;
import app.web.di.AnalyticsFactory;
import app.web.di.RenderView;
import app.navi.core.web.safe.ActivityResultHandlerFactory;
import app.navi.safeweb.RenderViewFactory;
import app.navi.core.web.safe.SafeWebChromeClientFactory;
import app.navi.core.web.safe.SafeWebViewClientFactory;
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

import java.util.Collections;
import java.util.Map;

/**
 * This is the root object graph. Each app-wide binding is a public field set once in the
 * constructor. Activity, service, fragment and environment graphs are inner classes and read these
 * fields through AppComponentImpl.this.
 */
public final class AppComponentImpl implements MiaojieAppComponent {
  /**
   * The fields are public and not final. The getters, nested graphs and static accessors read them
   * at each use, so reassigning one after construction changes what later injections receive.
   */
  public p.a.a_2<Application> applicationProvider;

  public p.a.a_2<Context> contextProvider;

  public p.a.a_2<Resources> resourcesProvider;

  public p.a.a_2<ActivityStack> activityManagerProvider;

  public p.a.a_2<EnvSubComponent.Builder> envComponentBuilderProvider;

  public p.a.a_2<EnvManagerImpl> envManagerProvider;

  public p.a.a_2<SharedPrefsStore> prefHelperFactory;

  public p.a.a_2<PrefHelper> prefHelperProvider;

  public p.a.a_2<H5ResourceConfig> h5ResourceConfigProvider;

  public p.a.a_2<WebThemeManager> webThemeManagerProvider;

  public p.a.a_2<PermissionHelperImpl> permissionHelperProvider;

  public p.a.a_2<WebNavigatorImpl> navigatorProvider;

  public p.a.a_2<H5ResManagerImpl> h5ResManagerProvider;

  public p.a.a_2<IntroActivitySubcomponent.IntroActivitySubcomponentBuilder> introInjectorFactory;

  public p.a.a_2<WebNaviHomeActivitySubcomponent.WebNaviHomeActivitySubcomponentBuilder>
      naviHomeInjectorFactory;

  public p.a.a_2<WebContainerActivitySubcomponent.WebContainerActivitySubcomponentBuilder>
      containerInjectorFactory;

  public p.a.a_2<SafeWebActivitySubcomponent.SafeWebActivitySubcomponentBuilder>
      safeWebInjectorFactory;

  public p.a.a_2<DebugSettingActivitySubcomponent.DebugSettingActivitySubcomponentBuilder>
      debugSettingInjectorFactory;

  public p.a.a_2<EntryActivitySubcomponent.EntryActivitySubcomponentBuilder>
      entryInjectorFactory;

  public p.a.a_2<NativeTestActivitySubcomponent.NativeTestActivitySubcomponentBuilder>
      nativeTestInjectorFactory;

  public p.a.a_2<LocationTestActivitySubcomponent.LocationTestActivitySubcomponentBuilder>
      locationTestInjectorFactory;

  public p.a.a_2<ManualUpdateH5ActivitySubcomponent.ManualUpdateH5ActivitySubcomponentBuilder>
      manualUpdateInjectorFactory;

  public p.a.a_2<AppStartupServiceSubcomponent.AppStartupServiceSubcomponentBuilder>
      serviceInjectorFactory;

  public p.a.a_2<DeviceInfoHelperImpl> devInfoHelperProvider;

  public p.a.a_2<OverseaDevInfoHelperImpl> overseaDevInfoHelperProvider;

  public p.a.a_2<ApkChannelReader> channelHelperProvider;

  public p.a.a_2<SplashHelperImpl> splashHelperProvider;

  public p.a.a_2<a.e.a.c.i.a_2> locationProviderClientProvider;

  public p.a.a_2<ServerLoggerImpl> serverLoggerProvider;

  public p.a.a_2<ServerLogTree> serverReportingTreeProvider;

  public p.a.a_2<DevInfoJsHelperImpl> devInfoJsHelperProvider;

  public p.a.a_2<BigFileStateDbHelper> bigFileStateDbHelperProvider;

  public p.a.a_2<JsBigFileManagerImpl> jsBigFileManagerProvider;

  public p.a.a_2<TakePhotoJsHelperImpl> webTakePhotoJsHelperProvider;

  public p.a.a_2<KvStorageDbHelper> h5StorageDbHelperProvider;

  public p.a.a_2<H52NativeStorageHelperImpl> h52NativeStorageHelperProvider;

  public p.a.a_2<FetchAddressInfoHelperImpl> fetchAddressInfoHelperProvider;

  public p.a.a_2<PhotoBigFileJsHelperImpl> photoBigFileJsHelperProvider;

  public p.a.a_2<BigFileJsEntryHelperImpl> bigFileJsEntryHelperProvider;

  public p.a.a_2<DebugHelperImpl> debugHelperProvider;

  public p.a.a_2<PostBigDataFileJsHelperImpl> postBigDataFileJsHelperProvider;

  public p.a.a_2<ShareJsHelperImpl> shareJsHelperProvider;

  public p.a.a_2<ILoanNaviHostMethodHolder> loanNaviHostMethodHolderProvider;

  public p.a.a_2<ILocationFetcher> locationFetcherProvider;

  public p.a.a_2<IVestConfigs> vestConfigsProvider;

  public p.a.a_2<ISdkConfigs> sdkConfigsProvider;

  public p.a.a_2<ICustomSplashLauncher> customSplashLauncherProvider;

  public p.a.a_2<WebPagePushManagerImpl> webPagePushManagerProvider;

  public p.a.a_2<ApkUpgradeHelperImpl> apkUpgradeHelperProvider;

  /**
   * Assignments run top to bottom, and each factory receives only the provider fields already set
   * above it. A factory handed a field that is assigned further down gets null, because Java
   * fields start as null. Keep every new binding below everything it depends on. Neither parameter
   * is stored: appContextHolder reaches the graph only through the three factories built from it,
   * and marker is never read.
   */
  public AppComponentImpl(AppContextHolder appContextHolder, EnvComponentBuilderProvider marker) {
    this.applicationProvider = n.c.a_2.b(new ApplicationFactory(appContextHolder));
    this.contextProvider = n.c.a_2.b(new ContextFactory(appContextHolder));
    this.resourcesProvider = n.c.a_2.b(new ResourcesFactory(appContextHolder));
    this.activityManagerProvider = n.c.a_2.b(ActivityStackFactory.INSTANCE);
    // This passes this while most fields below are still null. Nothing may read provider fields
    // through it until the constructor has returned.
    this.envComponentBuilderProvider = new EnvComponentBuilderProvider(this);
    // envManager takes envComponentBuilderProvider, so that field must be assigned first.
    this.envManagerProvider =
        n.c.a_2.b(new EnvModuleFactory(this.contextProvider, this.envComponentBuilderProvider));
    // prefHelperFactory keeps the unwrapped factory. Only prefHelperProvider, its n.c.a_2.b
    // wrapping, is handed to other bindings and returned by prefHelper().
    this.prefHelperFactory = new PrefsStoreFactory(this.contextProvider);
    this.prefHelperProvider = n.c.a_2.b(this.prefHelperFactory);
    this.h5ResourceConfigProvider =
        n.c.a_2.b(new H5ResourceConfigFactory(this.contextProvider, this.prefHelperProvider));
    // The raw (p.a.a_2) casts drop the generic argument, so the compiler no longer checks that a
    // provider's type matches the factory parameter it fills. A provider passed in the wrong
    // position or of the wrong type still compiles. It fails only when the consumer uses the
    // value, usually with a ClassCastException.
    this.webThemeManagerProvider =
        n.c.a_2.b(
            new WebThemeManagerFactory(this.contextProvider, (p.a.a_2) this.h5ResourceConfigProvider));
    this.permissionHelperProvider = n.c.a_2.b(new EngineFactory(this.contextProvider));
    // The navigator needs the activity stack, context, env manager, theme manager and permission
    // helper. All of them must be assigned above this line.
    this.navigatorProvider =
        n.c.a_2.b(
            new NavigatorImplFactory(
                (p.a.a_2) this.activityManagerProvider,
                this.contextProvider,
                (p.a.a_2) this.envManagerProvider,
                (p.a.a_2) this.webThemeManagerProvider,
                (p.a.a_2) this.permissionHelperProvider));
    // h5ResManager must come after envManager, h5ResourceConfig and webThemeManager.
    this.h5ResManagerProvider =
        n.c.a_2.b(
            new H5ResManagerImplFactory(
                this.contextProvider,
                (p.a.a_2) this.envManagerProvider,
                (p.a.a_2) this.h5ResourceConfigProvider,
                (p.a.a_2) this.webThemeManagerProvider));
    // Each of these ten factory providers receives this and serves one activity or service class.
    // Every dispatchingAndroidInjector map below reads them.
    this.introInjectorFactory = new IntroInjectorFactoryProvider(this);
    this.naviHomeInjectorFactory = new NaviHomeInjectorFactoryProvider(this);
    this.containerInjectorFactory = new WebContainerInjectorFactoryProvider(this);
    this.safeWebInjectorFactory = new SafeWebInjectorFactoryProvider(this);
    this.debugSettingInjectorFactory = new DebugSettingInjectorFactoryProvider(this);
    this.entryInjectorFactory = new EntryInjectorFactoryProvider(this);
    this.nativeTestInjectorFactory = new NativeTestInjectorFactoryProvider(this);
    this.locationTestInjectorFactory = new LocationTestInjectorFactoryProvider(this);
    this.manualUpdateInjectorFactory = new ManualUpdateInjectorFactoryProvider(this);
    this.serviceInjectorFactory = new StartupServiceInjectorFactoryProvider(this);

    // devInfoHelper and channelHelper take the Application provider, while most other bindings
    // take the Context provider. Both providers come from the same appContextHolder.
    this.devInfoHelperProvider = n.c.a_2.b(new DeviceInfoHelperFactory(applicationProvider));
    this.overseaDevInfoHelperProvider =
        n.c.a_2.b(new OverseaDevInfoHelperImplFactory(contextProvider));
    this.channelHelperProvider = n.c.a_2.b(new ApkChannelReaderFactory(applicationProvider));
    this.splashHelperProvider =
        n.c.a_2.b(new SplashHelperImplFactory(contextProvider, (p.a.a_2) envManagerProvider));
    this.locationProviderClientProvider = n.c.a_2.b(new LocationClientFactory(contextProvider));
    // serverLogger needs overseaDevInfoHelper and h5ResourceConfig, so it must stay below both.
    this.serverLoggerProvider =
        n.c.a_2.b(
            new ServerLoggerImplFactory(
                contextProvider,
                (p.a.a_2) envManagerProvider,
                (p.a.a_2) overseaDevInfoHelperProvider,
                (p.a.a_2) h5ResourceConfigProvider));
    // serverReportingTree is built from serverLogger and must follow it.
    this.serverReportingTreeProvider =
        n.c.a_2.b(new ServerLogTreeFactory((p.a.a_2) serverLoggerProvider));
    this.devInfoJsHelperProvider =
        n.c.a_2.b(
            new DevInfoJsHelperImplFactory(
                applicationProvider,
                (p.a.a_2) permissionHelperProvider,
                (p.a.a_2) envManagerProvider,
                (p.a.a_2) overseaDevInfoHelperProvider,
                (p.a.a_2) devInfoHelperProvider));
    // The big-file chain runs in a fixed order: state DB, then jsBigFileManager (which also needs
    // h5ResManager), then the take-photo and photo big-file helpers, then bigFileJsEntryHelper.
    // Moving any step above its inputs passes null.
    this.bigFileStateDbHelperProvider =
        n.c.a_2.b(new BigFileStateDbHelperFactory(contextProvider));
    this.jsBigFileManagerProvider =
        n.c.a_2.b(
            new JsBigFileManagerImplFactory(
                contextProvider, bigFileStateDbHelperProvider, (p.a.a_2) h5ResManagerProvider));
    this.webTakePhotoJsHelperProvider =
        n.c.a_2.b(
            new TakePhotoJsHelperImplFactory(
                (p.a.a_2) permissionHelperProvider, (p.a.a_2) jsBigFileManagerProvider));
    this.h5StorageDbHelperProvider = n.c.a_2.b(new KvStorageDbHelperFactory(contextProvider));
    this.h52NativeStorageHelperProvider =
        n.c.a_2.b(new H52NativeStorageHelperImplFactory(h5StorageDbHelperProvider));
    this.fetchAddressInfoHelperProvider =
        n.c.a_2.b(
            new FetchAddressInfoHelperImplFactory(
                (p.a.a_2) permissionHelperProvider, locationProviderClientProvider));
    this.photoBigFileJsHelperProvider =
        n.c.a_2.b(
            new PhotoBigFileJsHelperImplFactory(
                (p.a.a_2) jsBigFileManagerProvider, (p.a.a_2) permissionHelperProvider));
    this.bigFileJsEntryHelperProvider =
        n.c.a_2.b(new BigFileJsEntryHelperImplFactory((p.a.a_2) photoBigFileJsHelperProvider));
    // debugHelper must be set before postBigDataFileJsHelper, which takes it as a parameter. Every
    // environment graph also reads it through accessDebugHelperProvider.
    this.debugHelperProvider =
        n.c.a_2.b(
            new DebugHelperImplFactory(
                prefHelperProvider,
                (p.a.a_2) navigatorProvider,
                (p.a.a_2) h5ResManagerProvider,
                (p.a.a_2) envManagerProvider));
    this.postBigDataFileJsHelperProvider =
        n.c.a_2.b(
            new PostBigDataFileJsHelperImplFactory(
                (p.a.a_2) envManagerProvider,
                (p.a.a_2) jsBigFileManagerProvider,
                (p.a.a_2) debugHelperProvider));
    this.shareJsHelperProvider = n.c.a_2.b(new ShareJsHelperImplFactory(contextProvider));
    // The host method holder is the single source for the location fetcher, vest configs, SDK
    // configs and custom splash launcher bound below.
    this.loanNaviHostMethodHolderProvider =
        n.c.a_2.b(new HostMethodHolderProvider(contextProvider));
    this.locationFetcherProvider =
        n.c.a_2.b(new LocationFetcherFactory(loanNaviHostMethodHolderProvider));
    this.vestConfigsProvider = n.c.a_2.b(new VestConfigsFactory(loanNaviHostMethodHolderProvider));
    this.sdkConfigsProvider = n.c.a_2.b(new SdkConfigsFactory(loanNaviHostMethodHolderProvider));
    this.customSplashLauncherProvider =
        n.c.a_2.b(new CustomSplashLauncherFactory(loanNaviHostMethodHolderProvider));
    // The push manager needs vestConfigs and the navigator, both set above.
    this.webPagePushManagerProvider =
        n.c.a_2.b(
            new WebPagePushManagerImpl_Factory(
                contextProvider,
                (p.a.a_2) envManagerProvider,
                vestConfigsProvider,
                (p.a.a_2) navigatorProvider));
    this.apkUpgradeHelperProvider =
        n.c.a_2.b(
            new ApkUpgradeHelperFactory(
                (p.a.a_2) envManagerProvider, contextProvider, (p.a.a_2) permissionHelperProvider));
  }

  // Maps each injectable Android class to the factory of its injector.
  public final n.b.b<Object> dispatchingAndroidInjector() {
    // A new map is built on every call, so each injected object gets its own injector and no map
    // is shared between calls. The argument equals the number of put calls that follow (10); keep
    // the two in step when adding an entry.
    Map map = a.e.a.c.e.o.r_2.a(10);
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
    // The map always holds ten entries here, so the unmodifiable branch is always taken. Code
    // holding the resulting injector cannot add or replace bindings in it.
    Map injectorMap = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
    // The second map is empty at every level in this class.
    Map emptyMap = Collections.emptyMap();
    return new n.b.b<>(injectorMap, emptyMap);
  }

  @Override
  public AppInjectHelper inject(AppInjectHelper helper) {
    // This assigns a freshly built injector and returns the same helper object. Calling it again
    // replaces the previous injector.
    helper.dispatchingAndroidInjector = dispatchingAndroidInjector();
    return helper;
  }

  /**
   * These static accessors return raw providers for the nested graphs. Callers cast the value
   * returned by get().
   */
  public static p.a.a_2 accessDebugHelperProvider(AppComponentImpl component) {
    return component.debugHelperProvider;
  }

  public static p.a.a_2 accessDevInfoJsHelperProvider(AppComponentImpl component) {
    return component.devInfoJsHelperProvider;
  }

  public static p.a.a_2 accessWebTakePhotoJsHelperProvider(AppComponentImpl component) {
    return component.webTakePhotoJsHelperProvider;
  }

  public static p.a.a_2 accessH52NativeStorageHelperProvider(AppComponentImpl component) {
    return component.h52NativeStorageHelperProvider;
  }

  public static p.a.a_2 accessFetchAddressInfoHelperProvider(AppComponentImpl component) {
    return component.fetchAddressInfoHelperProvider;
  }

  public static p.a.a_2 accessPostBigDataFileJsHelperProvider(AppComponentImpl component) {
    return component.postBigDataFileJsHelperProvider;
  }

  public static p.a.a_2 accessBigFileJsEntryHelperProvider(AppComponentImpl component) {
    return component.bigFileJsEntryHelperProvider;
  }

  public static p.a.a_2 accessShareJsHelperProvider(AppComponentImpl component) {
    return component.shareJsHelperProvider;
  }

  /**
   * Each getter calls get() on the field at every call. Whether the same instance comes back
   * depends on the n.c.a_2.b wrapping, not on these methods.
   */
  @Override
  public ActivityManager activityManager() {
    // The field holds an ActivityStack provider but the method returns ActivityManager. This
    // compiles only while ActivityStack stays assignable to ActivityManager.
    return activityManagerProvider.get();
  }

  @Override
  public Application application() {
    return applicationProvider.get();
  }

  @Override
  public BigFileJsEntryHelper bigFileJsEntryHelper() {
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
    // Each call returns a new builder and does not go through envComponentBuilderProvider. Every
    // build() on it then yields a separate environment graph with its own provider chain.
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
  public a.e.a.c.i.a_2 locationProviderClient() {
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
  public u.a.a_2.c serverReportingTree() {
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
   * The service graph keeps nothing from the service instance. Unlike the activities, the service
   * gets no androidInjector.
   */
  public final class AppStartupServiceSubcomponentImpl implements AppStartupServiceSubcomponent {
    public AppStartupServiceSubcomponentImpl(MiaojieAppStartupIntentService service) {}

    @Override
    public void a(Object instance) {
      // A non-null instance of any other class fails here with a ClassCastException.
      MiaojieAppStartupIntentService service = (MiaojieAppStartupIntentService) instance;
      service.jsBigFileManager = AppComponentImpl.this.jsBigFileManagerProvider.get();
      service.splashHelper = AppComponentImpl.this.splashHelperProvider.get();
      service.envManager = AppComponentImpl.this.envManagerProvider.get();
      service.overseaDevInfoHelper = AppComponentImpl.this.overseaDevInfoHelperProvider.get();
      service.prefHelper = AppComponentImpl.this.prefHelperProvider.get();
    }
  }

  public final class AppStartupServiceSubcomponentFactory
      implements AppStartupServiceSubcomponent.AppStartupServiceSubcomponentBuilder {
    /**
     * marker is ignored; every call in this class passes null.
     */
    public AppStartupServiceSubcomponentFactory(EnvComponentBuilderProvider marker) {}

    @Override
    public n.b.a_2 a(Object instance) {
      // Casting null succeeds in Java, so the explicit check below is what rejects a null instance
      // before any graph is built. A non-null instance of the wrong class fails the cast first.
      MiaojieAppStartupIntentService service = (MiaojieAppStartupIntentService) instance;
      if (service == null) {
        throw new NullPointerException();
      }
      return new AppStartupServiceSubcomponentImpl(service);
    }
  }

  public final class ManualUpdateH5ActivitySubcomponentImpl
      implements ManualUpdateH5ActivitySubcomponent {
    public ManualUpdateH5ActivitySubcomponentImpl(ManualUpdateH5Activity activity) {}

    @Override
    public void a(Object instance) {
      ManualUpdateH5Activity activity = (ManualUpdateH5Activity) instance;
      // Activities get a fresh app-level injector. It can resolve only the ten activity and
      // service classes, not fragments.
      activity.androidInjector = AppComponentImpl.this.dispatchingAndroidInjector();
      activity.navigator = AppComponentImpl.this.navigatorProvider.get();
      activity.h5ResManager = AppComponentImpl.this.h5ResManagerProvider.get();
    }
  }

  public final class ManualUpdateH5ActivitySubcomponentFactory
      implements ManualUpdateH5ActivitySubcomponent.ManualUpdateH5ActivitySubcomponentBuilder {
    public ManualUpdateH5ActivitySubcomponentFactory(EnvComponentBuilderProvider marker) {}

    @Override
    public n.b.a_2 a(Object instance) {
      ManualUpdateH5Activity activity = (ManualUpdateH5Activity) instance;
      if (activity == null) {
        throw new NullPointerException();
      }
      return new ManualUpdateH5ActivitySubcomponentImpl(activity);
    }
  }

  public final class LocationTestActivitySubcomponentImpl
      implements LocationTestActivitySubcomponent {
    public LocationTestActivitySubcomponentImpl(LocationTestActivity activity) {}

    @Override
    public void a(Object instance) {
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
    public n.b.a_2 a(Object instance) {
      LocationTestActivity activity = (LocationTestActivity) instance;
      if (activity == null) {
        throw new NullPointerException();
      }
      return new LocationTestActivitySubcomponentImpl(activity);
    }
  }

  public final class NativeTestActivitySubcomponentImpl implements NativeTestActivitySubcomponent {
    public NativeTestActivitySubcomponentImpl(NativeTestActivity activity) {}

    @Override
    public void a(Object instance) {
      NativeTestActivity activity = (NativeTestActivity) instance;
      activity.androidInjector = AppComponentImpl.this.dispatchingAndroidInjector();
      activity.envManager = AppComponentImpl.this.envManagerProvider.get();
      activity.vestConfigs = AppComponentImpl.this.vestConfigsProvider.get();
      activity.webThemeManager = AppComponentImpl.this.webThemeManagerProvider.get();
    }
  }

  public final class NativeTestActivitySubcomponentFactory
      implements NativeTestActivitySubcomponent.NativeTestActivitySubcomponentBuilder {
    public NativeTestActivitySubcomponentFactory(EnvComponentBuilderProvider marker) {}

    @Override
    public n.b.a_2 a(Object instance) {
      NativeTestActivity activity = (NativeTestActivity) instance;
      if (activity == null) {
        throw new NullPointerException();
      }
      return new NativeTestActivitySubcomponentImpl(activity);
    }
  }

  public final class EntryActivitySubcomponentImpl implements EntryActivitySubcomponent {
    public EntryActivitySubcomponentImpl(MiaojieEntryActivity activity) {}

    @Override
    public void a(Object instance) {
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
    public n.b.a_2 a(Object instance) {
      MiaojieEntryActivity activity = (MiaojieEntryActivity) instance;
      if (activity == null) {
        throw new NullPointerException();
      }
      return new EntryActivitySubcomponentImpl(activity);
    }
  }

  public final class DebugSettingActivitySubcomponentImpl
      implements DebugSettingActivitySubcomponent {
    public DebugSettingActivitySubcomponentImpl(DebugSettingActivity activity) {}

    @Override
    public void a(Object instance) {
      DebugSettingActivity activity = (DebugSettingActivity) instance;
      activity.androidInjector = AppComponentImpl.this.dispatchingAndroidInjector();
      activity.envManager = AppComponentImpl.this.envManagerProvider.get();
      activity.permissionHelper = AppComponentImpl.this.permissionHelperProvider.get();
      activity.h5ResManager = AppComponentImpl.this.h5ResManagerProvider.get();
      // debugHelper is read through the static accessor, which returns a raw provider, so the
      // value needs this cast.
      activity.debugHelper =
          (DebugHelper) AppComponentImpl.accessDebugHelperProvider(AppComponentImpl.this).get();
      activity.navigator = AppComponentImpl.this.navigatorProvider.get();
      activity.webThemeManager = AppComponentImpl.this.webThemeManagerProvider.get();
    }
  }

  public final class DebugSettingActivitySubcomponentFactory
      implements DebugSettingActivitySubcomponent.DebugSettingActivitySubcomponentBuilder {
    public DebugSettingActivitySubcomponentFactory(EnvComponentBuilderProvider marker) {}

    @Override
    public n.b.a_2 a(Object instance) {
      DebugSettingActivity activity = (DebugSettingActivity) instance;
      if (activity == null) {
        throw new NullPointerException();
      }
      return new DebugSettingActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Per-activity graph for the safe web activity. Its web view and both clients are built from
   * this one activity instance.
   */
  public final class SafeWebActivitySubcomponentImpl implements SafeWebActivitySubcomponent {
    public p.a.a_2<MiaojieSafeWebActivity> activityInstanceProvider;

    public p.a.a_2<ShouldOverrideUrlLoadingDelegate> urlLoadingDelegateProvider;

    public p.a.a_2<RenderView> renderViewProvider;

    public p.a.a_2<WebViewClient> webViewClientProvider;

    public p.a.a_2<Activity> activityProvider;

    public p.a.a_2<ActivityResultHandler> activityResultHandlerProvider;

    public p.a.a_2<FileChooserImpl> fileChooserImplProvider;

    public p.a.a_2<FileChooserDelegate> fileChooserDelegateProvider;

    public p.a.a_2<WebChromeClient> webChromeClientProvider;

    public p.a.a_2<WebView> webViewProvider;

    public SafeWebActivitySubcomponentImpl(
        MiaojieSafeWebActivity activity, EnvComponentBuilderProvider marker) {
      this.activityInstanceProvider = n.c.c.a(activity);
      // Here the URL loading delegate comes from SecondaryNavigationHandlerFactory. The web frame
      // graphs use NavigationHandlerFactory.getInstance() instead.
      this.urlLoadingDelegateProvider = n.c.a_2.b(SecondaryNavigationHandlerFactory.INSTANCE);
      this.renderViewProvider = n.c.a_2.b(new RenderViewFactory(activityInstanceProvider));
      this.webViewClientProvider =
          n.c.a_2.b(new SafeWebViewClientFactory(urlLoadingDelegateProvider, renderViewProvider));
      // activityProvider is built from the same activityInstanceProvider and is typed as Activity
      // for the file chooser.
      this.activityProvider = n.c.a_2.b(this.activityInstanceProvider);
      this.activityResultHandlerProvider =
          n.c.a_2.b(new ActivityResultHandlerFactory(activityInstanceProvider));
      // fileChooserImplProvider stays unwrapped. Only fileChooserDelegateProvider wraps it, and
      // only the delegate is passed on.
      this.fileChooserImplProvider =
          new FileChooserImplFactory(
              activityProvider,
              (p.a.a_2) AppComponentImpl.this.permissionHelperProvider,
              activityResultHandlerProvider);
      this.fileChooserDelegateProvider = n.c.a_2.b(fileChooserImplProvider);
      this.webChromeClientProvider =
          n.c.a_2.b(
              new SafeWebChromeClientFactory(
                  fileChooserDelegateProvider,
                  renderViewProvider,
                  (p.a.a_2) AppComponentImpl.this.permissionHelperProvider,
                  activityInstanceProvider));
      // The web view takes both clients and the env manager, so it must be built last.
      this.webViewProvider =
          n.c.a_2.b(
              new WebViewFactory(
                  activityInstanceProvider,
                  webViewClientProvider,
                  webChromeClientProvider,
                  (p.a.a_2) AppComponentImpl.this.envManagerProvider));
    }

    @Override
    public void a(Object instance) {
      MiaojieSafeWebActivity activity = (MiaojieSafeWebActivity) instance;
      activity.androidInjector = AppComponentImpl.this.dispatchingAndroidInjector();
      // The web view is read through n.c.a_2.a, unlike the other fields, which use get().
      activity.webView = n.c.a_2.a(webViewProvider);
      activity.webPagePushManager = AppComponentImpl.this.webPagePushManagerProvider.get();
      activity.navigator = AppComponentImpl.this.navigatorProvider.get();
      activity.webThemeManager = AppComponentImpl.this.webThemeManagerProvider.get();
      activity.h5ResManager = AppComponentImpl.this.h5ResManagerProvider.get();
    }
  }

  public final class SafeWebActivitySubcomponentFactory
      implements SafeWebActivitySubcomponent.SafeWebActivitySubcomponentBuilder {
    public SafeWebActivitySubcomponentFactory(EnvComponentBuilderProvider marker) {}

    @Override
    public n.b.a_2 a(Object instance) {
      MiaojieSafeWebActivity activity = (MiaojieSafeWebActivity) instance;
      if (activity == null) {
        throw new NullPointerException();
      }
      // The marker is passed as null; the constructor does not read it.
      return new SafeWebActivitySubcomponentImpl(activity, null);
    }
  }

  public final class WebContainerActivitySubcomponentImpl
      implements WebContainerActivitySubcomponent {
    /**
     * A field initializer runs before the constructor body and hands out this. At that moment
     * activityInstanceProvider, activityProvider and firebaseAnalyticsProvider are still null, so
     * the provider created here must not read them during its own construction.
     */
    public p.a.a_2<ContainerFragmentBindings.ContainerFragmentSubcomponent.Factory>
        containerFragmentFactoryProvider = new ContainerTabFactoryProvider(this);

    public p.a.a_2<MiaojieWebContainerActivity> activityInstanceProvider;

    public p.a.a_2<Activity> activityProvider;

    public p.a.a_2<FirebaseAnalytics> firebaseAnalyticsProvider;

    public WebContainerActivitySubcomponentImpl(
        MiaojieWebContainerActivity activity, EnvComponentBuilderProvider marker) {
      this.activityInstanceProvider = n.c.c.a(activity);
      this.activityProvider = n.c.a_2.b(activityInstanceProvider);
      // Analytics is built per activity from activityProvider and is passed to every web frame in
      // this activity through firebaseAnalyticsProvider.
      this.firebaseAnalyticsProvider = n.c.a_2.b(new AnalyticsFactory(this.activityProvider));
    }

    @Override
    public void a(Object instance) {
      MiaojieWebContainerActivity activity = (MiaojieWebContainerActivity) instance;
      // This holds eleven entries: the ten app-level ones plus this activity's container fragment
      // factory. The map is built inline instead of through a method, so fragments under a tab use
      // ContainerTabSubcomponentImpl.dispatchingAndroidInjector instead.
      Map map = a.e.a.c.e.o.r_2.a(11);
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
      // FrameContainerFragment maps to this activity's container tab factory. Under the home
      // activity the same class maps to the home tab factory. Which tab graph a
      // FrameContainerFragment gets therefore depends on the activity it is injected under.
      map.put(FrameContainerFragment.class, containerFragmentFactoryProvider);
      Map injectorMap = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
      Map emptyMap = Collections.emptyMap();
      activity.androidInjector = new n.b.b<>(injectorMap, emptyMap);
      a.e.a.c.e.o.r_2.a(activity, AppComponentImpl.this.webPagePushManagerProvider.get());
      a.e.a.c.e.o.r_2.a(activity, AppComponentImpl.this.webThemeManagerProvider.get());
    }

    /**
     * Per-fragment graph for a tab under the container activity. One is built for each
     * FrameContainerFragment.
     */
    public final class ContainerTabSubcomponentImpl
        implements ContainerFragmentBindings.ContainerFragmentSubcomponent {
      public p.a.a_2<WebFrameFragmentSubcomponent.Factory> webFrameFactoryProvider =
          new ContainerWebFrameFactoryProvider(this);

      public p.a.a_2<FrameContainerFragment> fragmentInstanceProvider;

      public p.a.a_2<WebTabContainer> webTabContainerProvider;

      public ContainerTabSubcomponentImpl(
          FrameContainerFragment fragment, EnvComponentBuilderProvider marker) {
        this.fragmentInstanceProvider = n.c.c.a(fragment);
        // The web tab container is built from the fragment's own provider, not from a separate
        // factory.
        this.webTabContainerProvider = n.c.a_2.b(fragmentInstanceProvider);
      }

      public final n.b.b<Object> dispatchingAndroidInjector() {
        // This holds twelve entries: the ten app-level ones, this activity's container fragment
        // factory and this tab's web frame factory. SplashFragment has no entry, so a splash
        // fragment cannot be injected anywhere under the container activity.
        Map map = a.e.a.c.e.o.r_2.a(12);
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
        map.put(WebFrameFragment.class, webFrameFactoryProvider);
        Map injectorMap =
            map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
        Map emptyMap = Collections.emptyMap();
        return new n.b.b<>(injectorMap, emptyMap);
      }

      @Override
      public void a(Object instance) {
        FrameContainerFragment fragment = (FrameContainerFragment) instance;
        // hostActivity comes from the enclosing activity graph, so it is always the activity this
        // tab was created under.
        fragment.hostActivity = WebContainerActivitySubcomponentImpl.this.activityProvider.get();
        fragment.androidInjector = dispatchingAndroidInjector();
        a.e.a.c.e.o.r_2.a(fragment, AppComponentImpl.this.webThemeManagerProvider.get());
      }

      /**
       * Web frames in this tab read the tab's container through this accessor.
       */
      public static p.a.a_2 accessWebTabContainerProvider(ContainerTabSubcomponentImpl tab) {
        return tab.webTabContainerProvider;
      }

      /**
       * Per-fragment graph for a web frame inside a container tab.
       */
      public final class ContainerWebFrameSubcomponentImpl implements WebFrameFragmentSubcomponent {
        /**
         * This field initializer runs before the constructor body. That guarantees the URL loading
         * delegate exists when webViewClientProvider is built from it below.
         */
        public p.a.a_2<ShouldOverrideUrlLoadingDelegate> urlLoadingDelegateProvider =
            n.c.a_2.b(NavigationHandlerFactory.getInstance());

        public p.a.a_2<WebFrameFragment> fragmentInstanceProvider;

        public p.a.a_2<RenderView> renderViewProvider;

        public p.a.a_2<WebViewClient> webViewClientProvider;

        public p.a.a_2<ActivityResultHandler> activityResultHandlerProvider;

        public p.a.a_2<FileChooserImpl> fileChooserImplProvider;

        public p.a.a_2<FileChooserDelegate> fileChooserDelegateProvider;

        public p.a.a_2<MiaojieWebInterface> webInterfaceProvider;

        public p.a.a_2<ViewFetcher> viewFetcherProvider;

        public p.a.a_2<WebFrameJsInterfaceImpl> webFrameJsInterfaceImplProvider;

        public p.a.a_2<MiaojieJsInterface> jsInterfaceProvider;

        public p.a.a_2<JsBridge> jsBridgeProvider;

        public p.a.a_2<JsPromptDelegate> jsPromptDelegateProvider;

        public p.a.a_2<WebChromeClient> webChromeClientProvider;

        public p.a.a_2<WebFrameJsInterface> webFrameJsInterfaceProvider;

        public p.a.a_2<WebFrameHolder> webFrameHolderProvider;

        public ContainerWebFrameSubcomponentImpl(
            WebFrameFragment fragment, EnvComponentBuilderProvider marker) {
          this.fragmentInstanceProvider = n.c.c.a(fragment);
          // The render view, activity result handler, web interface and view fetcher are all built
          // from fragmentInstanceProvider rather than from separate factories.
          this.renderViewProvider = n.c.a_2.b(fragmentInstanceProvider);
          this.webViewClientProvider =
              n.c.a_2.b(
                  WebViewClientFactory.create(
                      this.urlLoadingDelegateProvider, this.renderViewProvider));
          this.activityResultHandlerProvider = n.c.a_2.b(fragmentInstanceProvider);
          WebContainerActivitySubcomponentImpl activityComponent =
              WebContainerActivitySubcomponentImpl.this;
          // The file chooser gets the host activity as its Activity and the fragment as its result
          // handler.
          this.fileChooserImplProvider =
              new FileChooserImplFactory(
                  activityComponent.activityProvider,
                  (p.a.a_2) activityComponent.appComponent().permissionHelperProvider,
                  activityResultHandlerProvider);
          this.fileChooserDelegateProvider = n.c.a_2.b(fileChooserImplProvider);
          this.webInterfaceProvider = n.c.a_2.b(fragmentInstanceProvider);
          this.viewFetcherProvider = n.c.a_2.b(fragmentInstanceProvider);
          // tabComponent, containerComponent and appComponent are the enclosing instances.
          // appComponent is the same object as AppComponentImpl.this, so the two forms used below
          // read the same fields.
          ContainerTabSubcomponentImpl tabComponent = ContainerTabSubcomponentImpl.this;
          WebContainerActivitySubcomponentImpl containerComponent =
              tabComponent.webContainerComponent();
          AppComponentImpl appComponent = containerComponent.appComponent();
          // The factory takes sixteen positional providers, which must follow its parameter order.
          // Because of the raw casts, a swap between providers compiles without error. The
          // analytics and web tab container providers come from this activity and this tab. All
          // the others are app-wide fields.
          this.webFrameJsInterfaceImplProvider =
              WebFrameJsInterfaceImplFactory.create(
                  (p.a.a_2) AppComponentImpl.this.envManagerProvider,
                  webInterfaceProvider,
                  AppComponentImpl.accessDevInfoJsHelperProvider(AppComponentImpl.this),
                  AppComponentImpl.accessWebTakePhotoJsHelperProvider(AppComponentImpl.this),
                  AppComponentImpl.accessH52NativeStorageHelperProvider(AppComponentImpl.this),
                  AppComponentImpl.accessFetchAddressInfoHelperProvider(AppComponentImpl.this),
                  AppComponentImpl.this.vestConfigsProvider,
                  AppComponentImpl.accessPostBigDataFileJsHelperProvider(AppComponentImpl.this),
                  AppComponentImpl.accessBigFileJsEntryHelperProvider(AppComponentImpl.this),
                  containerComponent.firebaseAnalyticsProvider,
                  (p.a.a_2) appComponent.overseaDevInfoHelperProvider,
                  (p.a.a_2) appComponent.permissionHelperProvider,
                  ContainerTabSubcomponentImpl.accessWebTabContainerProvider(tabComponent),
                  (p.a.a_2) AppComponentImpl.this.navigatorProvider,
                  viewFetcherProvider,
                  AppComponentImpl.accessShareJsHelperProvider(AppComponentImpl.this));
          // webFrameJsInterfaceImplProvider stays unwrapped. jsInterfaceProvider and, further
          // down, webFrameJsInterfaceProvider each wrap it through their own n.c.a_2.b call.
          this.jsInterfaceProvider = n.c.a_2.b(webFrameJsInterfaceImplProvider);
          // jsBridgeProvider stays unwrapped; jsPromptDelegateProvider wraps it.
          this.jsBridgeProvider = JsBridgeFactory.create(jsInterfaceProvider);
          this.jsPromptDelegateProvider = n.c.a_2.b(jsBridgeProvider);
          // The chrome client takes the file chooser delegate, render view and prompt delegate, so
          // it must follow all three.
          this.webChromeClientProvider =
              n.c.a_2.b(
                  WebChromeClientFactory.create(
                      this.fileChooserDelegateProvider,
                      this.renderViewProvider,
                      (p.a.a_2) AppComponentImpl.this.permissionHelperProvider,
                      jsPromptDelegateProvider,
                      (p.a.a_2) AppComponentImpl.this.envManagerProvider));
          this.webFrameJsInterfaceProvider = n.c.a_2.b(webFrameJsInterfaceImplProvider);
          // The holder takes both clients and the JS interface, so it is built last.
          this.webFrameHolderProvider =
              n.c.a_2.b(
                  WebFrameFactory.create(
                      this.webViewClientProvider,
                      webChromeClientProvider,
                      (p.a.a_2) AppComponentImpl.this.envManagerProvider,
                      webFrameJsInterfaceProvider,
                      webInterfaceProvider));
        }

        @Override
        public void a(Object instance) {
          WebFrameFragment fragment = (WebFrameFragment) instance;
          // hostActivity and androidInjector come from the enclosing activity and tab graphs, so a
          // frame injected here is tied to that tab.
          fragment.hostActivity = WebContainerActivitySubcomponentImpl.this.activityProvider.get();
          // Nested fragments resolve through the tab's twelve-entry map.
          fragment.androidInjector = ContainerTabSubcomponentImpl.this.dispatchingAndroidInjector();
          a.e.a.c.e.o.r_2.a(
              fragment,
              (WebTabContainer)
                  ContainerTabSubcomponentImpl.accessWebTabContainerProvider(
                          ContainerTabSubcomponentImpl.this)
                      .get());
          a.e.a.c.e.o.r_2.a(fragment, AppComponentImpl.this.navigatorProvider.get());
          a.e.a.c.e.o.r_2.a(fragment, AppComponentImpl.this.envManagerProvider.get());
          a.e.a.c.e.o.r_2.a(fragment, AppComponentImpl.this.h5ResManagerProvider.get());
          a.e.a.c.e.o.r_2.a(fragment, AppComponentImpl.this.webThemeManagerProvider.get());
          a.e.a.c.e.o.r_2.a(fragment, webFrameHolderProvider.get());
        }
      }

      public final class ContainerWebFrameSubcomponentFactory
          implements WebFrameFragmentSubcomponent.Factory {
        public ContainerWebFrameSubcomponentFactory(EnvComponentBuilderProvider marker) {}

        @Override
        public n.b.a_2 a(Object instance) {
          WebFrameFragment fragment = (WebFrameFragment) instance;
          if (fragment == null) {
            throw new NullPointerException();
          }
          return new ContainerWebFrameSubcomponentImpl(fragment, null);
        }
      }

      /**
       * Returns the enclosing activity graph so nested graphs can reach its fields.
       */
      final WebContainerActivitySubcomponentImpl webContainerComponent() {
        return WebContainerActivitySubcomponentImpl.this;
      }
    }

    public final class ContainerTabSubcomponentFactory
        implements ContainerFragmentBindings.ContainerFragmentSubcomponent.Factory {
      public ContainerTabSubcomponentFactory(EnvComponentBuilderProvider marker) {}

      @Override
      public n.b.a_2 a(Object instance) {
        FrameContainerFragment fragment = (FrameContainerFragment) instance;
        if (fragment == null) {
          throw new NullPointerException();
        }
        return new ContainerTabSubcomponentImpl(fragment, null);
      }
    }

    /**
     * Returns the enclosing root graph so nested graphs can reach app-wide fields.
     */
    final AppComponentImpl appComponent() {
      return AppComponentImpl.this;
    }
  }

  public final class WebContainerActivitySubcomponentFactory
      implements WebContainerActivitySubcomponent.WebContainerActivitySubcomponentBuilder {
    public WebContainerActivitySubcomponentFactory(EnvComponentBuilderProvider marker) {}

    @Override
    public n.b.a_2 a(Object instance) {
      MiaojieWebContainerActivity activity = (MiaojieWebContainerActivity) instance;
      if (activity == null) {
        throw new NullPointerException();
      }
      return new WebContainerActivitySubcomponentImpl(activity, null);
    }
  }

  /**
   * Per-activity graph for the home activity. Unlike the container activity, it adds a splash
   * fragment factory and an OnFinishListener, and it builds analytics through
   * FirebaseAnalyticsProvider.
   */
  public final class WebNaviHomeActivitySubcomponentImpl
      implements WebNaviHomeActivitySubcomponent {
    /**
     * Both field initializers run before the constructor body and pass this while the activity
     * providers below are still null.
     */
    public p.a.a_2<ContainerFragmentBindings.ContainerFragmentSubcomponent.Factory>
        containerFragmentFactoryProvider = new HomeTabFactoryProvider(this);

    public p.a.a_2<SplashFragmentSubcomponent.Factory> splashFragmentFactoryProvider =
        new HomeSplashFactoryProvider(this);

    public p.a.a_2<MiaojieWebNaviHomeActivity> activityInstanceProvider;

    public p.a.a_2<Activity> activityProvider;

    public p.a.a_2<FirebaseAnalytics> firebaseAnalyticsProvider;

    public p.a.a_2<OnFinishListener> onFinishListenerProvider;

    public WebNaviHomeActivitySubcomponentImpl(
        MiaojieWebNaviHomeActivity activity, EnvComponentBuilderProvider marker) {
      this.activityInstanceProvider = n.c.c.a(activity);
      this.activityProvider = n.c.a_2.b(activityInstanceProvider);
      this.firebaseAnalyticsProvider =
          n.c.a_2.b(new FirebaseAnalyticsProvider(this.activityProvider));
      // The OnFinishListener is built from the activity instance itself and is handed to splash
      // fragments.
      this.onFinishListenerProvider = n.c.a_2.b(activityInstanceProvider);
    }

    public final n.b.b<Object> dispatchingAndroidInjector() {
      // This holds twelve entries: the ten app-level ones plus the home container fragment and
      // splash fragment factories.
      Map map = a.e.a.c.e.o.r_2.a(12);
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
      return new n.b.b<>(injectorMap, emptyMap);
    }

    @Override
    public void a(Object instance) {
      MiaojieWebNaviHomeActivity activity = (MiaojieWebNaviHomeActivity) instance;
      // The activity receives the twelve-entry map from dispatchingAndroidInjector(), including
      // the splash entry.
      activity.androidInjector = dispatchingAndroidInjector();
      a.e.a.c.e.o.r_2.a(activity, AppComponentImpl.this.webPagePushManagerProvider.get());
      a.e.a.c.e.o.r_2.a(activity, AppComponentImpl.this.webThemeManagerProvider.get());
      activity.apkUpgradeHelper = AppComponentImpl.this.apkUpgradeHelperProvider.get();
      activity.h5ResManager = AppComponentImpl.this.h5ResManagerProvider.get();
      activity.splashHelper = AppComponentImpl.this.splashHelperProvider.get();
      activity.envManager = AppComponentImpl.this.envManagerProvider.get();
      activity.vestConfigs = AppComponentImpl.this.vestConfigsProvider.get();
      activity.permissionHelper = AppComponentImpl.this.permissionHelperProvider.get();
      activity.navigator = AppComponentImpl.this.navigatorProvider.get();
      activity.overseaDevInfoHelper = AppComponentImpl.this.overseaDevInfoHelperProvider.get();
    }

    /**
     * The splash fragment and web frames under this activity read analytics through this accessor.
     */
    public static p.a.a_2 accessFirebaseAnalyticsProvider(
        WebNaviHomeActivitySubcomponentImpl component) {
      return component.firebaseAnalyticsProvider;
    }

    public final class SplashFragmentSubcomponentImpl implements SplashFragmentSubcomponent {
      public SplashFragmentSubcomponentImpl(SplashFragment fragment) {}

      @Override
      public void a(Object instance) {
        SplashFragment fragment = (SplashFragment) instance;
        fragment.hostActivity = WebNaviHomeActivitySubcomponentImpl.this.activityProvider.get();
        // The splash fragment gets the activity-level injector, not a tab-level one.
        fragment.androidInjector =
            WebNaviHomeActivitySubcomponentImpl.this.dispatchingAndroidInjector();
        fragment.splashHelper = AppComponentImpl.this.splashHelperProvider.get();
        fragment.envManager = AppComponentImpl.this.envManagerProvider.get();
        fragment.vestConfigs = AppComponentImpl.this.vestConfigsProvider.get();
        fragment.onFinishListener =
            WebNaviHomeActivitySubcomponentImpl.this.onFinishListenerProvider.get();
        fragment.firebaseAnalytics =
            (FirebaseAnalytics)
                WebNaviHomeActivitySubcomponentImpl.accessFirebaseAnalyticsProvider(
                        WebNaviHomeActivitySubcomponentImpl.this)
                    .get();
      }
    }

    public final class SplashFragmentSubcomponentFactory
        implements SplashFragmentSubcomponent.Factory {
      public SplashFragmentSubcomponentFactory(EnvComponentBuilderProvider marker) {}

      @Override
      public n.b.a_2 a(Object instance) {
        SplashFragment fragment = (SplashFragment) instance;
        if (fragment == null) {
          throw new NullPointerException();
        }
        return new SplashFragmentSubcomponentImpl(fragment);
      }
    }

    public final class HomeTabSubcomponentImpl
        implements ContainerFragmentBindings.ContainerFragmentSubcomponent {
      public p.a.a_2<WebFrameFragmentSubcomponent.Factory> webFrameFactoryProvider =
          new HomeWebFrameFactoryProvider(this);

      public p.a.a_2<FrameContainerFragment> fragmentInstanceProvider;

      public p.a.a_2<WebTabContainer> webTabContainerProvider;

      public HomeTabSubcomponentImpl(
          FrameContainerFragment fragment, EnvComponentBuilderProvider marker) {
        this.fragmentInstanceProvider = n.c.c.a(fragment);
        this.webTabContainerProvider = n.c.a_2.b(fragmentInstanceProvider);
      }

      public final n.b.b<Object> dispatchingAndroidInjector() {
        // This holds thirteen entries: the ten app-level ones, the home container fragment
        // factory, the splash factory and this tab's web frame factory.
        Map map = a.e.a.c.e.o.r_2.a(13);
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
        return new n.b.b<>(injectorMap, emptyMap);
      }

      @Override
      public void a(Object instance) {
        FrameContainerFragment fragment = (FrameContainerFragment) instance;
        fragment.hostActivity = WebNaviHomeActivitySubcomponentImpl.this.activityProvider.get();
        fragment.androidInjector = dispatchingAndroidInjector();
        a.e.a.c.e.o.r_2.a(fragment, AppComponentImpl.this.webThemeManagerProvider.get());
      }

      public static p.a.a_2 accessWebTabContainerProvider(HomeTabSubcomponentImpl tab) {
        return tab.webTabContainerProvider;
      }

      /**
       * This wiring matches ContainerWebFrameSubcomponentImpl line for line. Only the host
       * activity, the analytics provider and the tab come from the home graph. Keep both classes
       * in step when changing one.
       */
      public final class HomeWebFrameSubcomponentImpl implements WebFrameFragmentSubcomponent {
        public p.a.a_2<ShouldOverrideUrlLoadingDelegate> urlLoadingDelegateProvider =
            n.c.a_2.b(NavigationHandlerFactory.getInstance());

        public p.a.a_2<WebFrameFragment> fragmentInstanceProvider;

        public p.a.a_2<RenderView> renderViewProvider;

        public p.a.a_2<WebViewClient> webViewClientProvider;

        public p.a.a_2<ActivityResultHandler> activityResultHandlerProvider;

        public p.a.a_2<FileChooserImpl> fileChooserImplProvider;

        public p.a.a_2<FileChooserDelegate> fileChooserDelegateProvider;

        public p.a.a_2<MiaojieWebInterface> webInterfaceProvider;

        public p.a.a_2<ViewFetcher> viewFetcherProvider;

        public p.a.a_2<WebFrameJsInterfaceImpl> webFrameJsInterfaceImplProvider;

        public p.a.a_2<MiaojieJsInterface> jsInterfaceProvider;

        public p.a.a_2<JsBridge> jsBridgeProvider;

        public p.a.a_2<JsPromptDelegate> jsPromptDelegateProvider;

        public p.a.a_2<WebChromeClient> webChromeClientProvider;

        public p.a.a_2<WebFrameJsInterface> webFrameJsInterfaceProvider;

        public p.a.a_2<WebFrameHolder> webFrameHolderProvider;

        public HomeWebFrameSubcomponentImpl(
            WebFrameFragment fragment, EnvComponentBuilderProvider marker) {
          this.fragmentInstanceProvider = n.c.c.a(fragment);
          this.renderViewProvider = n.c.a_2.b(fragmentInstanceProvider);
          this.webViewClientProvider =
              n.c.a_2.b(
                  WebViewClientFactory.create(
                      this.urlLoadingDelegateProvider, this.renderViewProvider));
          this.activityResultHandlerProvider = n.c.a_2.b(fragmentInstanceProvider);
          WebNaviHomeActivitySubcomponentImpl activityComponent =
              WebNaviHomeActivitySubcomponentImpl.this;
          this.fileChooserImplProvider =
              new FileChooserImplFactory(
                  activityComponent.activityProvider,
                  (p.a.a_2) activityComponent.appComponent().permissionHelperProvider,
                  activityResultHandlerProvider);
          this.fileChooserDelegateProvider = n.c.a_2.b(fileChooserImplProvider);
          this.webInterfaceProvider = n.c.a_2.b(fragmentInstanceProvider);
          this.viewFetcherProvider = n.c.a_2.b(fragmentInstanceProvider);
          HomeTabSubcomponentImpl tabComponent = HomeTabSubcomponentImpl.this;
          // naviHomeComponent().appComponent() is the same object as AppComponentImpl.this.
          AppComponentImpl appComponent = tabComponent.naviHomeComponent().appComponent();
          this.webFrameJsInterfaceImplProvider =
              WebFrameJsInterfaceImplFactory.create(
                  (p.a.a_2) AppComponentImpl.this.envManagerProvider,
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
                  (p.a.a_2) appComponent.overseaDevInfoHelperProvider,
                  (p.a.a_2) appComponent.permissionHelperProvider,
                  HomeTabSubcomponentImpl.accessWebTabContainerProvider(tabComponent),
                  (p.a.a_2) AppComponentImpl.this.navigatorProvider,
                  viewFetcherProvider,
                  AppComponentImpl.accessShareJsHelperProvider(AppComponentImpl.this));
          this.jsInterfaceProvider = n.c.a_2.b(webFrameJsInterfaceImplProvider);
          this.jsBridgeProvider = JsBridgeFactory.create(jsInterfaceProvider);
          this.jsPromptDelegateProvider = n.c.a_2.b(jsBridgeProvider);
          this.webChromeClientProvider =
              n.c.a_2.b(
                  WebChromeClientFactory.create(
                      this.fileChooserDelegateProvider,
                      this.renderViewProvider,
                      (p.a.a_2) AppComponentImpl.this.permissionHelperProvider,
                      jsPromptDelegateProvider,
                      (p.a.a_2) AppComponentImpl.this.envManagerProvider));
          this.webFrameJsInterfaceProvider = n.c.a_2.b(webFrameJsInterfaceImplProvider);
          this.webFrameHolderProvider =
              n.c.a_2.b(
                  WebFrameFactory.create(
                      this.webViewClientProvider,
                      webChromeClientProvider,
                      (p.a.a_2) AppComponentImpl.this.envManagerProvider,
                      webFrameJsInterfaceProvider,
                      webInterfaceProvider));
        }

        @Override
        public void a(Object instance) {
          WebFrameFragment fragment = (WebFrameFragment) instance;
          fragment.hostActivity = WebNaviHomeActivitySubcomponentImpl.this.activityProvider.get();
          fragment.androidInjector = HomeTabSubcomponentImpl.this.dispatchingAndroidInjector();
          a.e.a.c.e.o.r_2.a(
              fragment,
              (WebTabContainer)
                  HomeTabSubcomponentImpl.accessWebTabContainerProvider(
                          HomeTabSubcomponentImpl.this)
                      .get());
          a.e.a.c.e.o.r_2.a(fragment, AppComponentImpl.this.navigatorProvider.get());
          a.e.a.c.e.o.r_2.a(fragment, AppComponentImpl.this.envManagerProvider.get());
          a.e.a.c.e.o.r_2.a(fragment, AppComponentImpl.this.h5ResManagerProvider.get());
          a.e.a.c.e.o.r_2.a(fragment, AppComponentImpl.this.webThemeManagerProvider.get());
          a.e.a.c.e.o.r_2.a(fragment, webFrameHolderProvider.get());
        }
      }

      public final class HomeWebFrameSubcomponentFactory
          implements WebFrameFragmentSubcomponent.Factory {
        public HomeWebFrameSubcomponentFactory(EnvComponentBuilderProvider marker) {}

        @Override
        public n.b.a_2 a(Object instance) {
          WebFrameFragment fragment = (WebFrameFragment) instance;
          if (fragment == null) {
            throw new NullPointerException();
          }
          return new HomeWebFrameSubcomponentImpl(fragment, null);
        }
      }

      final WebNaviHomeActivitySubcomponentImpl naviHomeComponent() {
        return WebNaviHomeActivitySubcomponentImpl.this;
      }
    }

    public final class HomeTabSubcomponentFactory
        implements ContainerFragmentBindings.ContainerFragmentSubcomponent.Factory {
      public HomeTabSubcomponentFactory(EnvComponentBuilderProvider marker) {}

      @Override
      public n.b.a_2 a(Object instance) {
        FrameContainerFragment fragment = (FrameContainerFragment) instance;
        if (fragment == null) {
          throw new NullPointerException();
        }
        return new HomeTabSubcomponentImpl(fragment, null);
      }
    }

    /**
     * Returns the enclosing root graph so nested graphs can reach app-wide fields.
     */
    final AppComponentImpl appComponent() {
      return AppComponentImpl.this;
    }
  }

  public final class WebNaviHomeActivitySubcomponentFactory
      implements WebNaviHomeActivitySubcomponent.WebNaviHomeActivitySubcomponentBuilder {
    public WebNaviHomeActivitySubcomponentFactory(EnvComponentBuilderProvider marker) {}

    @Override
    public n.b.a_2 a(Object instance) {
      MiaojieWebNaviHomeActivity activity = (MiaojieWebNaviHomeActivity) instance;
      if (activity == null) {
        throw new NullPointerException();
      }
      return new WebNaviHomeActivitySubcomponentImpl(activity, null);
    }
  }

  public final class IntroActivitySubcomponentImpl implements IntroActivitySubcomponent {
    public IntroActivitySubcomponentImpl(MiaojieIntroActivity activity) {}

    @Override
    public void a(Object instance) {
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
    public n.b.a_2 a(Object instance) {
      MiaojieIntroActivity activity = (MiaojieIntroActivity) instance;
      if (activity == null) {
        throw new NullPointerException();
      }
      return new IntroActivitySubcomponentImpl(activity);
    }
  }

  /**
   * This is the environment graph. Each EnvComponentBuilder.build() creates a new one, so every
   * provider field here is new per build. App-wide bindings are read from AppComponentImpl.this
   * and are shared by all builds.
   */
  public final class EnvComponentImpl implements EnvSubComponent {
    public p.a.a_2<EnvConfig> envConfigProvider;

    public p.a.a_2<AppConfig> appConfigProvider;

    public p.a.a_2<q.y> httpClientProvider;

    public p.a.a_2<a.i.a.w> moshiProvider;

    public p.a.a_2<t.e0> retrofitProvider;

    public p.a.a_2<UpgradeService> upgradeServiceProvider;

    public p.a.a_2<PushEventService> pushEventServiceProvider;

    public p.a.a_2<AppConfigService> appConfigServiceProvider;

    public p.a.a_2<q.y> longTimeoutHttpClientProvider;

    public p.a.a_2<t.e0> secondRetrofitProvider;

    public p.a.a_2<GenericApi> genericApiProvider;

    public p.a.a_2<H5RequestDelegate> h5RequestDelegateProvider;

    public p.a.a_2<StatusService> statusServiceProvider;

    /**
     * marker is ignored; every call in this class passes null.
     */
    public EnvComponentImpl(EnvConfig envConfig, EnvComponentBuilderProvider marker) {
      this.envConfigProvider = n.c.c.a(envConfig);
      // appConfig reads seven app-level providers. Those fields are set only once the
      // AppComponentImpl constructor has returned, so an environment graph must not be built from
      // inside that constructor.
      this.appConfigProvider =
          n.c.a_2.b(
              new AppConfigFactory(
                  AppComponentImpl.this.contextProvider,
                  (p.a.a_2) AppComponentImpl.this.devInfoHelperProvider,
                  this.envConfigProvider,
                  AppComponentImpl.this.vestConfigsProvider,
                  (p.a.a_2) AppComponentImpl.this.h5ResManagerProvider,
                  (p.a.a_2) AppComponentImpl.this.channelHelperProvider,
                  (p.a.a_2) AppComponentImpl.this.overseaDevInfoHelperProvider));
      // Both HTTP clients are built from the same appConfig. httpClientProvider feeds
      // retrofitProvider and the status and extra services. longTimeoutHttpClientProvider feeds
      // only secondRetrofitProvider.
      this.httpClientProvider = n.c.a_2.b(new HttpClientProvider((p.a.a_2) appConfigProvider));
      this.moshiProvider = n.c.a_2.b(MoshiProvider.INSTANCE);
      this.retrofitProvider =
          n.c.a_2.b(new RetrofitProvider(envConfigProvider, httpClientProvider, moshiProvider));
      // The upgrade, push event and app config services all sit on retrofitProvider, the regular
      // client chain.
      this.upgradeServiceProvider = n.c.a_2.b(new UpgradeServiceProvider(retrofitProvider));
      this.pushEventServiceProvider = n.c.a_2.b(new PushEventServiceProvider(retrofitProvider));
      this.appConfigServiceProvider = n.c.a_2.b(new AppConfigServiceProvider(retrofitProvider));
      this.longTimeoutHttpClientProvider =
          n.c.a_2.b(new LongTimeoutHttpClientProvider((p.a.a_2) appConfigProvider));
      this.secondRetrofitProvider =
          n.c.a_2.b(
              new SecondRetrofitProvider(
                  envConfigProvider, longTimeoutHttpClientProvider, moshiProvider));
      // genericApi and the download service sit on secondRetrofitProvider, the long-timeout client
      // chain.
      this.genericApiProvider = n.c.a_2.b(new GenericApiProvider(secondRetrofitProvider));
      n.c.a_2.b(new DownloadServiceProvider(secondRetrofitProvider));
      // h5RequestDelegate is built on genericApi, so it belongs to the long-timeout chain. It also
      // needs the app-level debugHelper, read through the static accessor.
      this.h5RequestDelegateProvider =
          n.c.a_2.b(
              new H5RequestDelegateFactory(
                  genericApiProvider,
                  (p.a.a_2) AppComponentImpl.this.envManagerProvider,
                  AppComponentImpl.accessDebugHelperProvider(AppComponentImpl.this)));
      // The extra and status services take envConfig, the regular client and moshi directly,
      // instead of going through retrofitProvider.
      n.c.a_2.b(new ExtraServiceProvider(envConfigProvider, httpClientProvider, moshiProvider));
      this.statusServiceProvider =
          n.c.a_2.b(new StatusServiceProvider(envConfigProvider, httpClientProvider, moshiProvider));
    }
  }

  /**
   * Builder for one environment graph. envConfig must be set before build() is called.
   */
  public final class EnvComponentBuilder implements EnvSubComponent.Builder {
    public EnvConfig envConfig;

    public EnvComponentBuilder(EnvComponentBuilderProvider marker) {}

    /**
     * A null argument throws before the assignment, so any config set earlier stays in place.
     * Returns this so calls can be chained.
     */
    public EnvSubComponent.Builder envConfig(EnvConfig envConfig) {
      if (envConfig == null) {
        throw new NullPointerException();
      }
      this.envConfig = envConfig;
      return this;
    }

    /**
     * This passes the current envConfig. The builder can be reused, and each call yields a new,
     * independent graph.
     */
    public EnvSubComponent build() {
      a.e.a.c.e.o.r_2.a(envConfig, EnvConfig.class);
      return new EnvComponentImpl(envConfig, null);
    }
  }
}
