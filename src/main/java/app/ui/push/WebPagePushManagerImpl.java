package app.ui.push;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.res.LayoutIds;
import app.res.ViewIds;
import app.util.Logger;

import com.qihoo.qihooloannavigation.activity.webContainer.MiaojieWebContainerActivity;
import com.qihoo.qihooloannavigation.appScope.EnvManager;
import com.qihoo.qihooloannavigation.appScope.MiaojieWebNavigator;
import com.qihoo.qihooloannavigation.sdkInterface.IVestConfigs;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Metadata(bv = {1, 0, 3},
        k = 1,
        mv = {1, 1, 15},
        d1 = {"\0h\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010!\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0001\u0018\u00002\u00020\u00012\u00020\u0002B\u000f\b\u0007\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\b\u0010)\u001a\u00020*H\u0002J\"\u0010+\u001a\u00020*2\u0006\u0010,\u001a\u00020\u000f2\u0006\u0010-\u001a\u00020\u000f2\b\u0010.\u001a\u0004\u0018\u00010\u000fH\u0002J\u0010\u0010/\u001a\u00020*2\u0006\u00100\u001a\u00020\"H\u0016J\u0010\u00101\u001a\u00020*2\u0006\u00100\u001a\u00020\"H\u0016J\u0010\u00102\u001a\u00020*2\u0006\u00100\u001a\u00020\"H\u0016J\u001c\u00103\u001a\u00020*2\b\u0010\u0003\u001a\u0004\u0018\u00010\u00042\b\u00104\u001a\u0004\u0018\u000105H\u0016J$\u00106\u001a\u00020*2\b\u0010,\u001a\u0004\u0018\u00010\u000f2\u0006\u0010-\u001a\u00020\u000f2\b\u0010.\u001a\u0004\u0018\u00010\u000fH\u0002R\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007R\u001e\u0010\b\u001a\u00020\t8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR\u0010\u0010\u000e\u001a\u0004\u0018\u00010\u000fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0010\u001a\u0004\u0018\u00010\u000fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0011\u001a\u0004\u0018\u00010\u000fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\u0013X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0014\u001a\u00020\u0013X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\u0015\u001a\u00020\u00168\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0017\u0010\u0018\"\u0004\b\u0019\u0010\u001aR\u0014\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\u001d0\u001cX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\u001f0\u001cX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0016\u0010 \u001a\n\u0012\u0004\u0012\u00020\"\u0018\u00010!X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010#\u001a\u00020$8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b%\u0010&\"\u0004\b'\u0010(\u00a8\u00067"},
        d2 = {"Lcom/qihoo/qihooloannavigation/activity/miaojieweb/WebPagePushManagerImpl;",
            "Lcom/qihoo/qihooloannavigation/activity/miaojieweb/WebPagePushManager;",
            "Landroid/content/BroadcastReceiver;",
            "context",
            "Landroid/content/Context;",
            "(Landroid/content/Context;)V",
            "getContext",
            "()Landroid/content/Context;",
            "envManager",
            "Lcom/qihoo/qihooloannavigation/appScope/EnvManager;",
            "getEnvManager",
            "()Lcom/qihoo/qihooloannavigation/appScope/EnvManager;",
            "setEnvManager",
            "(Lcom/qihoo/qihooloannavigation/appScope/EnvManager;)V",
            "holdingDescription",
            "",
            "holdingPushId",
            "holdingUrl",
            "isHoldingPopRequest",
            "",
            "isPageResumed",
            "navigator",
            "Lcom/qihoo/qihooloannavigation/appScope/MiaojieWebNavigator;",
            "getNavigator",
            "()Lcom/qihoo/qihooloannavigation/appScope/MiaojieWebNavigator;",
            "setNavigator",
            "(Lcom/qihoo/qihooloannavigation/appScope/MiaojieWebNavigator;)V",
            "popDismissDisposables",
            "",
            "Lio/reactivex/disposables/Disposable;",
            "popWindows",
            "Landroid/widget/PopupWindow;",
            "topWebActivity",
            "Ljava/lang/ref/WeakReference;",
            "Landroid/app/Activity;",
            "vestConfigs",
            "Lcom/qihoo/qihooloannavigation/sdkInterface/IVestConfigs;",
            "getVestConfigs",
            "()Lcom/qihoo/qihooloannavigation/sdkInterface/IVestConfigs;",
            "setVestConfigs",
            "(Lcom/qihoo/qihooloannavigation/sdkInterface/IVestConfigs;)V",
            "clearHoldingState",
            "",
            "holdPopRequest",
            "url",
            "description",
            "pushId",
            "onPageDestroy",
            "activity",
            "onPagePause",
            "onPageResume",
            "onReceive",
            "intent",
            "Landroid/content/Intent;",
            "popPushWindow",
            "qihooloannavigation_release"})
public final class WebPagePushManagerImpl extends BroadcastReceiver implements PushEventListener {
    public EnvManager envManager;
    public IVestConfigs vestConfigs;
    public MiaojieWebNavigator navigator;
    public final Context context;
    public final List<PopupWindow> popWindows;
    public final List<Disposable> popDismissDisposables;
    public WeakReference<Activity> topWebActivity;
    public boolean isHoldingPopRequest;
    public boolean isPageResumed;
    public String holdingUrl;
    public String holdingDescription;
    public String holdingPushId;

    public void onPageDestroy(final Activity activity) {
        Activity topActivity = topWebActivity == null ? null : topWebActivity.get();
        if (Intrinsics.areEqual(topActivity, activity)) {

            if (topWebActivity != null) {
                topWebActivity.clear();
            }
            topWebActivity = null;
        }
    }

    public void onPagePause(final Activity activity) {
        // remove popupWindow
        for (PopupWindow popupWindow : popWindows) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
        popWindows.clear();
        for (Disposable disposable : popDismissDisposables) {
            disposable.dispose();
        }
        popDismissDisposables.clear();
        isPageResumed = false;
    }

    public void onPageResume(final Activity activity) {
        if (!Intrinsics.areEqual(topWebActivity == null ? null : topWebActivity.get(), activity)) {
            topWebActivity = new WeakReference<>(activity);
        }
        isPageResumed = true;
        if (isHoldingPopRequest) {
            // Re-show the held push shortly after the page comes back
            Observable.just(Boolean.TRUE)
                    .delay(2L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer() {
                        @Override
                        public void accept(Object isResumed) {
                            if (holdingDescription != null && !StringsKt.isBlank(holdingDescription)) {
                                holdPopRequest(holdingUrl, holdingDescription, holdingPushId);
                            }

                        }
                    }, new Consumer() {
                        @Override
                        public void accept(Object throwable) {
                            clearHoldingState();
                        }
                    });
        }
    }

    public WebPagePushManagerImpl(final Context context) {
        super();
        this.context = context;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.qihoo.miaojie.push.arrived");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.context.registerReceiver(this, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Only senders holding the app's own signature permission reach it, as with RECEIVER_NOT_EXPORTED
            this.context.registerReceiver(this, intentFilter, context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
        this.popWindows = (new LinkedList<>());
        this.popDismissDisposables = (new LinkedList<>());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String url;
        String description;
        clearHoldingState();
        String rawMsg;
        String pushId;
        boolean integrateWeb;
        if (intent != null) {
            try {
                url = intent.getStringExtra("com.qihoo.miaojie_push_param_key_url");
            } catch (Exception exception) {
                Logger.INSTANCE.error("IntentDealUtils",
                        "getSafeStringExtra key=" + "com.qihoo.miaojie_push_param_key_url" + " ,exc: " + exception);
                url = null;
            }
        } else {
            url = null;
        }
        if (url == null) {
            url = "/views/index/index.html";
        }

        if (intent != null) {
            try {
                description = intent.getStringExtra("com.qihoo.miaojie_push_param_key_description");
            } catch (Exception exception) {
                Logger.INSTANCE.error("IntentDealUtils",
                        "getSafeStringExtra key=" + "com.qihoo.miaojie_push_param_key_description" + " ,exc: "
                                + exception);
                description = null;
            }
        } else {
            description = null;
        }
        if (description == null) {
            description = "";
        }
        Boolean safeBooleanExtra;
        if (intent != null) {
            try {
                safeBooleanExtra = intent.getBooleanExtra("com.qihoo.miaojie_push_param_just_pass_front", false);
            } catch (Exception exception) {
                Logger.INSTANCE.error("IntentDealUtils",
                        "getSafeBoooleanExtra key=" + "com.qihoo.miaojie_push_param_just_pass_front" + ", exc: "
                                + exception);
                safeBooleanExtra = false;
            }
        } else {
            safeBooleanExtra = null;
        }
        integrateWeb = safeBooleanExtra != null ? safeBooleanExtra.booleanValue() : false;
        if (intent != null) {
            try {
                rawMsg = intent.getStringExtra("com.qihoo.miaojie_push_param_key_raw_message");
            } catch (Exception exception) {
                Logger.INSTANCE.error("IntentDealUtils",
                        "getSafeStringExtra key=" + "com.qihoo.miaojie_push_param_key_raw_message" + " ,exc: "
                                + exception);
                rawMsg = null;
            }
        } else {
            rawMsg = null;
        }
        if (rawMsg == null) {
            rawMsg = "";
        }

        if (intent != null) {
            try {
                pushId = intent.getStringExtra("com.qihoo.miaojie_push_param_key_push_id");
            } catch (Exception exception) {
                Logger.INSTANCE.error("IntentDealUtils",
                        "getSafeStringExtra key=" + "com.qihoo.miaojie_push_param_key_push_id" + " ,exc: "
                                + exception);
                pushId = null;
            }
        } else {
            pushId = null;
        }
        if (pushId == null) {
            pushId = "";
        }

        if (isPageResumed) {
            if (integrateWeb && !StringsKt.isBlank(rawMsg)) {
                Activity topActivity = topWebActivity == null ? null : topWebActivity.get();
                if (topActivity instanceof MiaojieWebContainerActivity) {
                    ((MiaojieWebContainerActivity) topActivity).onReceiveMessage(rawMsg);
                }
            } else {
                holdPopRequest(url, description, pushId);
            }
        } else {
            holdPopRequest(url, description, pushId);
        }
    }

    public final void holdPopRequest(String url, String description, String pushId) {
        if (!isPageResumed) {
            // Keep the request until the page is resumed
            if (url == null) {
                url = "";
            }
            isHoldingPopRequest = true;
            holdingUrl = url;
            holdingDescription = description;
            holdingPushId = pushId;
        } else {
            if (topWebActivity != null && (topWebActivity == null ? null : topWebActivity.get()) != null) {
                LayoutInflater inflater = LayoutInflater.from(topWebActivity == null ? null : topWebActivity.get());

                View snackbarView = inflater.inflate(LayoutIds.layout_push_snackbar, null);

                final PopupWindow popupWindow = new PopupWindow(snackbarView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setOutsideTouchable(false);
                popupWindow.setFocusable(false);

                View contentView = popupWindow.getContentView();
                View closeButton = contentView.findViewById(ViewIds.btn_push_snackbar_close);
                closeButton.setOnClickListener(new WebPagePushManagerImpl.PopupDismissListener(popupWindow));
                TextView descriptionView = contentView.findViewById(ViewIds.tvw_push_snackbar_bottom);
                descriptionView.setText(description);

                if (url == null || StringsKt.isBlank(url)) {
                    contentView.setOnClickListener(null);
                } else {
                    contentView.setOnClickListener(new SnackbarClickListener(url, popupWindow));
                }

                Activity topActivity = topWebActivity == null ? null : topWebActivity.get();
                View anchor = topActivity == null ? null : topActivity.findViewById(ViewIds.tool_bar);

                if (anchor != null) {
                    anchor.post(new WebPagePushManagerImpl.ShowPopupRunnable(popupWindow, anchor));
                }
                // Auto-dismiss the popup after a few seconds
                Disposable autoDismiss = Observable.just(Boolean.TRUE)
                        .delay(5L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new WebPagePushManagerImpl.DismissPopupConsumer<>(popupWindow),
                                IgnoreErrorConsumer.INSTANCE);
                popWindows.add(popupWindow);

                popDismissDisposables.add(autoDismiss);
            }
            clearHoldingState();
        }
    }

    public final void clearHoldingState() {
        isHoldingPopRequest = false;
        holdingUrl = null;
        holdingDescription = null;
        holdingPushId = null;
    }

    class SnackbarClickListener implements View.OnClickListener {
        private String url;
        private PopupWindow popupWindow;

        public SnackbarClickListener(String url, PopupWindow popupWindow) {
            this.url = url;
            this.popupWindow = popupWindow;
        }


        @Override
        public void onClick(View v) {
            if (StringsKt.startsWith(url, "/views/index/index.html", false)) {
                PackageManager packageManager = context.getPackageManager();
                Intent launchIntent = packageManager.getLaunchIntentForPackage(context.getPackageName());
                if (launchIntent != null) {
                    navigator.reloadHomePage();
                }
            } else {
                popupWindow.dismiss();

                Activity topActivity = topWebActivity == null ? null : topWebActivity.get();
                if (topActivity != null) {
                    MiaojieWebContainerActivity.Companion.launch(topWebActivity == null ? null : topWebActivity.get(), url, "default", new int[0]);
                }
            }
        }
    }

    public static final class PopupDismissListener implements View.OnClickListener {
        public final PopupWindow popupWindow;

        public PopupDismissListener(PopupWindow popupWindow) {
            this.popupWindow = popupWindow;
        }

        @Override
        public final void onClick(View it) {
            this.popupWindow.dismiss();
        }
    }

    public static final class ShowPopupRunnable implements Runnable {
        public final PopupWindow popupWindow;
        public final View view;

        public ShowPopupRunnable(PopupWindow popupWindow, View view) {
            this.popupWindow = popupWindow;
            this.view = view;
        }

        @Override
        public final void run() {
            this.popupWindow.showAsDropDown(this.view);
        }
    }

    public static final class DismissPopupConsumer<T> implements Consumer {
        public final PopupWindow popupWindow;

        public DismissPopupConsumer(PopupWindow popupWindow) {
            this.popupWindow = popupWindow;
        }

        @Override
        public void accept(Object it) {
            this.popupWindow.dismiss();
        }
    }

    public static final class IgnoreErrorConsumer<T> implements Consumer {

        public static final WebPagePushManagerImpl.IgnoreErrorConsumer INSTANCE = new WebPagePushManagerImpl.IgnoreErrorConsumer<>();

        // Errors are deliberately ignored
        @Override
        public void accept(Object it) {
        }
    }

}
