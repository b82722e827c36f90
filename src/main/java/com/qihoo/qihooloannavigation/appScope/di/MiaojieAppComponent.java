/*
 * Declares the objects the application graph hands to code that is not field-injected, plus one
 * members-injection method. Each no-argument method returns the graph's binding for its type, read
 * through AppInjectHelper.appComponent. The inject method fills AppInjectHelper's fields, which is
 * how its dispatching injector gets set.
 */
package com.qihoo.qihooloannavigation.appScope.di;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import app.devinfo.JsBigFileManager;
import app.devinfo.KvStorageDbHelper;
import app.env.ActivityStack;
import app.env.EnvSubComponent;
import app.logging.ServerLogger;
import app.photo.capture.PhotoBigFileJsHelper;
import app.util.ChannelHelper;
import app.util.PrefHelper;
import app.util.SplashHelper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.qihoo.qihooloannavigation.appScope.EnvManager;
import com.qihoo.qihooloannavigation.appScope.MiaojieWebNavigator;
import com.qihoo.qihooloannavigation.permissions.IPermissionHelper;
import com.qihoo.qihooloannavigation.sdkInterface.ICustomSplashLauncher;
import com.qihoo.qihooloannavigation.sdkInterface.ILoanNaviHostMethodHolder;
import com.qihoo.qihooloannavigation.sdkInterface.ILocationFetcher;
import com.qihoo.qihooloannavigation.sdkInterface.ISdkConfigs;
import com.qihoo.qihooloannavigation.sdkInterface.IVestConfigs;
import com.qihoo.qihooloannavigation.utils.DeviceInfoHelper;
import com.qihoo.qihooloannavigation.utils.OverseaDevInfoHelper;
import com.qihoo.qihooloannavigation.utils.upgrade.H5ResManager;
import com.qihoo.qihooloannavigation.webview.js.DevInfoJsHelper;
import com.qihoo.qihooloannavigation.webview.js.FetchAddressInfoHelper;
import com.qihoo.qihooloannavigation.webview.js.H52NativeStorageHelper;
import com.qihoo.qihooloannavigation.webview.js.ShareJsHelper;
import com.qihoo.qihooloannavigation.webview.js.WebTakePhotoJsHelper;
import com.qihoo.qihooloannavigation.webview.js.bigFile.BigFileJsEntryHelper;
import com.qihoo.qihooloannavigation.webview.js.bigFile.PostBigDataFileJsHelper;

import timber.log.Timber;

/**
 * The app-wide graph: what app/di/factory/AppComponentImpl provides, and the injection of the
 * AppInjectHelper that dispatches to the activity, service and fragment graphs.
 */
public interface MiaojieAppComponent {
    ActivityStack activityManager();

    /**
     * Both application() and context() are exposed; use application() where an Application rather
     * than a plain Context is required.
     */
    Application application();

    BigFileJsEntryHelper bigFileJsEntryHelper();

    ChannelHelper channelHelper();

    Context context();

    ICustomSplashLauncher customSplashLauncher();

    DeviceInfoHelper devInfoHelper();

    DevInfoJsHelper devInfoJsHelper();

    /**
     * Returns a builder rather than a component, so the caller supplies the inputs and builds a
     * new EnvSubComponent for each use.
     */
    EnvSubComponent.Builder envComponentBuilder();

    EnvManager envManager();

    FetchAddressInfoHelper fetchAddressInfoHelper();

    H52NativeStorageHelper h52NativeStorageHelper();

    H5ResManager h5ResManager();

    /**
     * The method name and the returned type differ, so search by KvStorageDbHelper when tracing
     * this binding.
     */
    KvStorageDbHelper h5StorageDbHelper();

    JsBigFileManager jsBigFileManager();

    ILoanNaviHostMethodHolder loanNaviHostMethodHolder();

    ILocationFetcher locationFetcher();

    /**
     * This Play services client is a separate binding from the ILocationFetcher that the host
     * supplies.
     */
    FusedLocationProviderClient locationProviderClient();

    MiaojieWebNavigator navigator();

    OverseaDevInfoHelper overseaDevInfoHelper();

    IPermissionHelper permissionHelper();

    PhotoBigFileJsHelper photoBigFileJsHelper();

    PostBigDataFileJsHelper postBigDataFileJsHelper();

    PrefHelper prefHelper();

    Resources resources();

    /**
     * When the host gives no ISdkConfigs, EmptySdkConfigs answers with the interface defaults;
     * IVestConfigs works the same way through EmptyVestConfigs.
     */
    ISdkConfigs sdkConfigs();

    ServerLogger serverLogger();

    /**
     * A Timber.Tree receives log calls only after it is planted with Timber.
     */
    Timber.Tree serverReportingTree();

    ShareJsHelper shareJsHelper();

    SplashHelper splashHelper();

    IVestConfigs vestConfigs();

    WebTakePhotoJsHelper webTakePhotoJsHelper();

    /**
     * Dagger returns the same helper after filling its fields, so AppInjectHelper's init can
     * ignore the result.
     */
    AppInjectHelper inject(AppInjectHelper helper);
}
