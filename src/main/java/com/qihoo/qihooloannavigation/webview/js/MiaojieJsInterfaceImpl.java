/*
 * Each bridge method logs its raw argument and passes it through filterDoubleQuates. It then
 * either delegates to a helper field or, for app info, device token and analytics, does the work
 * itself. App info reads the label on the calling bridge thread, draws the icon on the io
 * scheduler and answers through AppInfoCallback on the main thread. The device token takes two
 * steps: DeviceTokenListener receives the Firebase instance id, then pairs its token through
 * collectDevInfo and DevIdPairMapper before DeviceTokenCallback answers. Every helper field must
 * be set before the page calls, since each method dereferences its field directly.
 */
package com.qihoo.qihooloannavigation.webview.js;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import app.devinfo.DevIdPairMapper;
import app.devinfo.NoOpAppInfoAction;
import app.devinfo.NoOpDeviceTokenAction;
import app.devinfo.SetAppInfoAction;
import app.devinfo.SetDeviceTokenAction;
import app.json.JsonExtractor;
import app.util.BitmapUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.qihoo.qihooloannavigation.activity.base.CommonWebInterface;
import com.qihoo.qihooloannavigation.activity.base.MiaojieWebInterface;
import com.qihoo.qihooloannavigation.permissions.IPermissionHelper;
import com.qihoo.qihooloannavigation.sdkInterface.IVestConfigs;
import com.qihoo.qihooloannavigation.utils.OverseaDevInfoHelper;
import com.qihoo.qihooloannavigation.webview.js.bigFile.BigFileJsEntryHelper;
import com.qihoo.qihooloannavigation.webview.js.bigFile.PostBigDataFileJsHelper;

import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * The "LoanNaviInterface" object's own bridge methods: each hands the page's JSON argument to the
 * helper it is named after; the helpers answer the page through the web interface. The graph
 * (WebFrameJsInterfaceFactory) fills the fields after construction.
 */
public abstract class MiaojieJsInterfaceImpl extends CommonJsInterfaceImpl implements MiaojieJsInterface {
    /**
     * Read through getWebInterface, which fails with a named exception while this field is still
     * unset.
     */
    public MiaojieWebInterface webInterface;
    public DevInfoJsHelper devInfoJsHelper;
    public WebTakePhotoJsHelper webTakePhotoJsHelper;
    public H52NativeStorageHelper h52NativeStorageHelper;
    public FetchAddressInfoHelper fetchAddressInfoHelper;
    public IVestConfigs vestConfigs;
    public PostBigDataFileJsHelper postBigDataFileJsHelper;
    public BigFileJsEntryHelper bigFileJsEntryHelper;
    public FirebaseAnalytics firebaseAnalytics;
    public OverseaDevInfoHelper overseaDevInfoHelper;
    public IPermissionHelper permissionHelper;

    public MiaojieWebInterface getWebInterface() {
        MiaojieWebInterface miaojieWebInterface = this.webInterface;
        if (miaojieWebInterface != null) {
            return miaojieWebInterface;
        }
        // Throws UninitializedPropertyAccessException naming the field; the throw null after it is
        // never reached and only ends the method.
        Intrinsics.throwUninitializedPropertyAccessException("webInterface");
        throw null;
    }

    @Override
    public CommonWebInterface webInterface() {
        // Gives the inherited common bridge methods the same web interface, behind the same unset
        // check.
        return getWebInterface();
    }

    @Override
    @JavascriptInterface
    public void getDeviceInfo(String paramsJsCallNativeRaw) {
        Timber.d("getDeviceInfo: " + paramsJsCallNativeRaw, new Object[0]);
        // As in the other delegating methods, the helper gets the filtered argument, not the raw
        // one that was logged.
        devInfoJsHelper.getDeviceInfo(getWebInterface(), filterDoubleQuates(paramsJsCallNativeRaw));
    }

    /** Answers {name, logo}: the app's label and its icon as base64 PNG. */
    @Override
    @JavascriptInterface
    public void getAppInfo(String paramsJsCallNativeRaw) {
        Timber.d("getAppInfo: " + paramsJsCallNativeRaw, new Object[0]);
        String callback = JsonExtractor.INSTANCE.extractString(filterDoubleQuates(paramsJsCallNativeRaw), "", "callback");
        Context context = getWebInterface().getContext();
        // The label is read right away on the bridge thread; only the icon drawing moves to the io
        // scheduler.
        String appName = context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
        // subscribeWith returns the observer itself, so the same object serves as the Disposable
        // handed on below.
        AppInfoCallback appInfoCallback = Single.fromCallable(new AppIconReader(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppInfoCallback(getWebInterface(), callback, appName));
        getWebInterface().addDisposable(appInfoCallback);
    }

    /** Answers {device_id, fcm_token}: the advertising id and the push token. */
    @Override
    @JavascriptInterface
    public void getDeviceToken(String paramsJsCallNativeRaw) {
        Timber.d("getDeviceToken: " + paramsJsCallNativeRaw, new Object[0]);
        String callback = JsonExtractor.INSTANCE.extractString(filterDoubleQuates(paramsJsCallNativeRaw), "", "callback");
        // Without an executor, the Task calls the listener on the main thread; this method returns
        // before any reply, and the listener answers the page.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new DeviceTokenListener(this, callback));
    }

    @Override
    @JavascriptInterface
    public void takePhoto(String paramsJsCallNativeRaw) {
        Timber.d("takePhoto: " + paramsJsCallNativeRaw, new Object[0]);
        String callback = JsonExtractor.INSTANCE.extractString(filterDoubleQuates(paramsJsCallNativeRaw), "", "callback");
        // Only the callback name is passed on; the rest of the argument is not used for a photo.
        webTakePhotoJsHelper.takePhoto(getWebInterface(), callback);
    }

    @Override
    @JavascriptInterface
    public void fetchLocationInfo(String paramsJsCallNativeRaw) {
        Timber.d("fetchLocationInfo: " + paramsJsCallNativeRaw, new Object[0]);
        fetchAddressInfoHelper.fetchLocationInfo(getWebInterface(), filterDoubleQuates(paramsJsCallNativeRaw));
    }

    @Override
    @JavascriptInterface
    public void getNativeStorage(String paramsJsCallNativeRaw) {
        Timber.d("getNativeStorage: " + paramsJsCallNativeRaw, new Object[0]);
        h52NativeStorageHelper.getNativeStorage(getWebInterface(), filterDoubleQuates(paramsJsCallNativeRaw));
    }

    @Override
    @JavascriptInterface
    public void setNativeStorage(String paramsJsCallNativeRaw) {
        Timber.d("setNativeStorage: " + paramsJsCallNativeRaw, new Object[0]);
        h52NativeStorageHelper.setNativeStorage(getWebInterface(), filterDoubleQuates(paramsJsCallNativeRaw));
    }

    @Override
    @JavascriptInterface
    public void removeNativeStorage(String paramsJsCallNativeRaw) {
        Timber.d("removeNativeStorage: " + paramsJsCallNativeRaw, new Object[0]);
        h52NativeStorageHelper.removeNativeStorage(getWebInterface(), filterDoubleQuates(paramsJsCallNativeRaw));
    }

    @Override
    @JavascriptInterface
    public void generateBigDataFile(String paramsJsCallNativeRaw) {
        Timber.d("generateBigDataFile: " + paramsJsCallNativeRaw, new Object[0]);
        bigFileJsEntryHelper.generateBigDataFile(getWebInterface(), filterDoubleQuates(paramsJsCallNativeRaw));
    }

    @Override
    @JavascriptInterface
    public void postBigDataFile(String paramsJsCallNativeRaw) {
        Timber.d("postBigDataFile: " + paramsJsCallNativeRaw, new Object[0]);
        postBigDataFileJsHelper.postBigDataFile(getWebInterface(), filterDoubleQuates(paramsJsCallNativeRaw));
    }

    /** Logs data.eventId with the strings of data.params to analytics. */
    @Override
    @JavascriptInterface
    public void logEvent(String paramsJsCallNativeRaw) {
        Timber.d("logEvent: " + paramsJsCallNativeRaw, new Object[0]);
        // Filtered once and reused for both the event id and the parameters.
        String params = filterDoubleQuates(paramsJsCallNativeRaw);
        // A missing data.eventId becomes the default given here, and analytics receives that as
        // the event name.
        String eventId = JsonExtractor.INSTANCE.extractString(params, "", "data", "eventId");
        Bundle bundle = new Bundle();
        // Each entry of data.params is put as a string; map keys are distinct, so no entry
        // overwrites another.
        for (Map.Entry<String, String> entry : JsonExtractor.INSTANCE.extractMap(params, "data", "params").entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        firebaseAnalytics.logEvent(eventId, bundle);
    }

    /** Draws the app's icon and encodes it as base64 PNG. */
    static final class AppIconReader implements Callable<String> {
        final Context context;

        AppIconReader(Context context) {
            this.context = context;
        }

        @Override
        public String call() {
            Drawable icon = context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
            // Some drawables report -1 for an unknown intrinsic size, and createBitmap rejects
            // sizes below 1, so both sizes are clamped. For example, -1 becomes 1 and the icon is
            // drawn into a 1 by 1 bitmap.
            int width = Math.max(icon.getIntrinsicWidth(), 1);
            int height = Math.max(icon.getIntrinsicHeight(), 1);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // A Drawable draws only within its bounds, so they are set to the whole bitmap before
            // draw.
            icon.setBounds(0, 0, width, height);
            icon.draw(new Canvas(bitmap));
            // Runs on the io scheduler; an exception here reaches AppInfoCallback.onError.
            return BitmapUtils.INSTANCE.encodeToBase64(bitmap, Bitmap.CompressFormat.PNG);
        }
    }

    /** Answers getAppInfo once the icon is encoded. */
    public static final class AppInfoCallback extends DisposableSingleObserver<String> {
        public final MiaojieWebInterface webInterface;
        public final String callback;
        public final String appName;

        public AppInfoCallback(MiaojieWebInterface webInterface, String callback, String appName) {
            this.webInterface = webInterface;
            this.callback = callback;
            this.appName = appName;
        }

        @Override
        public void onSuccess(String iconBase64) {
            // The observer itself goes into SetAppInfoAction together with the icon text, and the
            // JSON reply is built from that action.
            webInterface.callJs(callback, ParamNativeCallJs.Companion.create(new SetAppInfoAction(this, iconBase64)));
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "getAppInfo");
            // The page is still answered on failure, with a success reply built from
            // NoOpAppInfoAction, since create is the same as success.
            webInterface.callJs(callback, ParamNativeCallJs.Companion.create(NoOpAppInfoAction.INSTANCE));
        }
    }

    /** Takes the push token, then pairs it with the advertising id. */
    static final class DeviceTokenListener implements OnCompleteListener<InstanceIdResult> {
        final MiaojieJsInterfaceImpl jsInterface;
        final String callback;

        DeviceTokenListener(MiaojieJsInterfaceImpl jsInterface, String callback) {
            this.jsInterface = jsInterface;
            this.callback = callback;
        }

        @Override
        public void onComplete(Task<InstanceIdResult> task) {
            MiaojieWebInterface webInterface = jsInterface.getWebInterface();
            // A failed task and a missing result both end in a success reply from
            // NoOpDeviceTokenAction, so the page hears back in this branch too.
            if (!task.isSuccessful() || task.getResult() == null) {
                webInterface.callJs(callback, ParamNativeCallJs.Companion.create(NoOpDeviceTokenAction.INSTANCE));
                return;
            }
            String token = task.getResult().getToken();
            // overseaDevInfoHelper is read when the task completes, not when getDeviceToken was
            // called. Its result is mapped into a pair with the token and observed on the main
            // thread.
            DeviceTokenCallback deviceTokenCallback = jsInterface.overseaDevInfoHelper.collectDevInfo()
                    .map(new DevIdPairMapper<String, Pair<String, String>>(token))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DeviceTokenCallback(webInterface, callback));
            // The second step's subscription is handed to the web interface, like the others.
            webInterface.addDisposable(deviceTokenCallback);
        }
    }

    /** Answers getDeviceToken with the (token, device id) pair, or empty on failure. */
    static final class DeviceTokenCallback extends DisposableSingleObserver<Pair<String, String>> {
        final MiaojieWebInterface webInterface;
        final String callback;

        DeviceTokenCallback(MiaojieWebInterface webInterface, String callback) {
            this.webInterface = webInterface;
            this.callback = callback;
        }

        @Override
        public void onSuccess(Pair<String, String> tokenAndDevId) {
            // SetDeviceTokenAction receives the pair's second element first and its first element
            // second.
            webInterface.callJs(callback, ParamNativeCallJs.Companion.create(new SetDeviceTokenAction(tokenAndDevId.getSecond(), tokenAndDevId.getFirst())));
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "getDeviceToken");
            // A failure of collectDevInfo or of the mapper is answered the same way as a failed
            // token task.
            webInterface.callJs(callback, ParamNativeCallJs.Companion.create(NoOpDeviceTokenAction.INSTANCE));
        }
    }
}
