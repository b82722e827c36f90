package com.qihoo.qihooloannavigation.webview.js;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.json.JsonExtractor;
import com.qihoo.qihooloannavigation.R;
import com.qihoo.qihooloannavigation.activity.base.CommonWebInterface;
import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity;
import com.qihoo.qihooloannavigation.appScope.EnvManager;
import com.qihoo.qihooloannavigation.widget.TCWebToolbar;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import io.reactivex.disposables.Disposable;

import timber.log.Timber;

@Metadata(bv = {1, 0, 3}, d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\b&\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u0010H\u0004J\u0010\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0011\u001a\u00020\u0010H\u0017J\u0010\u0010\u0014\u001a\u00020\u00132\u0006\u0010\u0011\u001a\u00020\u0010H\u0017J\u0010\u0010\u0015\u001a\u00020\u00132\u0006\u0010\u0011\u001a\u00020\u0010H\u0017J\u0010\u0010\u0016\u001a\u00020\u00132\u0006\u0010\u0011\u001a\u00020\u0010H\u0017J\b\u0010\u0017\u001a\u00020\u0018H&R\u001e\u0010\u0003\u001a\u00020\u00048\u0010@\u0010X\u0091.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001b\u0010\t\u001a\u00020\n8TX\u0094\u0084\u0002\u00a2\u0006\f\n\u0004\b\r\u0010\u000e\u001a\u0004\b\u000b\u0010\f\u00a8\u0006\u0019", d2 = {"Lcom/qihoo/qihooloannavigation/webview/js/CommonJsInterfaceImpl;", "Lcom/qihoo/qihooloannavigation/webview/js/CommonJsInterface;", "()V", "envManager", "Lcom/qihoo/qihooloannavigation/appScope/EnvManager;", "getEnvManager$qihooloannavigation_release", "()Lcom/qihoo/qihooloannavigation/appScope/EnvManager;", "setEnvManager$qihooloannavigation_release", "(Lcom/qihoo/qihooloannavigation/appScope/EnvManager;)V", "toolbar", "Lcom/qihoo/qihooloannavigation/widget/TCWebToolbar;", "getToolbar", "()Lcom/qihoo/qihooloannavigation/widget/TCWebToolbar;", "toolbar$delegate", "Lkotlin/Lazy;", "filterDoubleQuates", "", "paramsJsCallNativeRaw", "forward", "", "forwardInside", "request", "setHeader", "webInterface", "Lcom/qihoo/qihooloannavigation/activity/base/CommonWebInterface;", "qihooloannavigation_release"}, k = 1, mv = {1, 1, 15})
public abstract class CommonJsInterfaceImpl implements CommonJsInterface {
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CommonJsInterfaceImpl.class), "toolbar", "getToolbar()Lcom/qihoo/qihooloannavigation/widget/TCWebToolbar;"))};
    public EnvManager envManager;
    public final Lazy toolbar$delegate = LazyKt.lazy(new Function0<TCWebToolbar>() {
        @Override
        public TCWebToolbar invoke() {
            return CommonJsInterfaceImpl.this.webInterface().getActivity().findViewById(R.id.tool_bar);
        }
    });

    public EnvManager getEnvManager$qihooloannavigation_release() {
        EnvManager envManager = this.envManager;
        if (envManager != null) {
            return envManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("envManager");
        throw null;
    }

    public void setEnvManager$qihooloannavigation_release(EnvManager envManager) {
        Intrinsics.checkParameterIsNotNull(envManager, "<set-?>");
        this.envManager = envManager;
    }

    public abstract CommonWebInterface webInterface();

    public TCWebToolbar getToolbar() {
        return (TCWebToolbar) this.toolbar$delegate.getValue();
    }

    public final String filterDoubleQuates(String paramsJsCallNativeRaw) {
        Intrinsics.checkParameterIsNotNull(paramsJsCallNativeRaw, "paramsJsCallNativeRaw");
        if (StringsKt.startsWith(paramsJsCallNativeRaw, "\"", false) && StringsKt.endsWith(paramsJsCallNativeRaw, "\"", false)) {
            // drop the first and the last character
            String withoutFirst = paramsJsCallNativeRaw.substring(Math.min(1, paramsJsCallNativeRaw.length()));
            int count = withoutFirst.length() - 1;
            if (count < 0) {
                count = 0;
            }
            if (count < 0) {
                throw new IllegalArgumentException("Requested character count " + count + " is less than zero.");
            }
            paramsJsCallNativeRaw = withoutFirst.substring(0, Math.min(count, withoutFirst.length()));
            Intrinsics.checkExpressionValueIsNotNull(paramsJsCallNativeRaw, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        }
        return paramsJsCallNativeRaw;
    }

    @Override
    @JavascriptInterface
    public void forward(String paramsJsCallNativeRaw) {
        Intrinsics.checkParameterIsNotNull(paramsJsCallNativeRaw, "paramsJsCallNativeRaw");
        Timber.d("forward: " + paramsJsCallNativeRaw, new Object[0]);
        String params = filterDoubleQuates(paramsJsCallNativeRaw);
        final String url = JsonExtractor.INSTANCE.extractString(params, "", new String[]{"data", "url"});
        if (!StringsKt.isBlank(url)) {
            webInterface().runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    CommonJsInterfaceImpl.this.webInterface().forward(url);
                }
            });
        }
    }

    @Override
    @JavascriptInterface
    public void forwardInside(String paramsJsCallNativeRaw) {
        Intrinsics.checkParameterIsNotNull(paramsJsCallNativeRaw, "paramsJsCallNativeRaw");
        Timber.d("forwardInside: " + paramsJsCallNativeRaw, new Object[0]);
        String params = filterDoubleQuates(paramsJsCallNativeRaw);
        final String url = JsonExtractor.INSTANCE.extractString(params, "", new String[]{"data", "url"});
        if (!StringsKt.isBlank(url)) {
            webInterface().runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    CommonJsInterfaceImpl.this.webInterface().forwardInside(url);
                }
            });
        }
    }

    @Override
    @JavascriptInterface
    public void request(String paramsJsCallNativeRaw) {
        Intrinsics.checkParameterIsNotNull(paramsJsCallNativeRaw, "paramsJsCallNativeRaw");
        Timber.d("request: " + paramsJsCallNativeRaw, new Object[0]);
        String params = filterDoubleQuates(paramsJsCallNativeRaw);
        Disposable subscription = getEnvManager$qihooloannavigation_release().getCommonService().sendRequest(webInterface(), params);
        webInterface().addDisposable(subscription);
    }

    @Override
    @JavascriptInterface
    public void setHeader(String paramsJsCallNativeRaw) {
        Intrinsics.checkParameterIsNotNull(paramsJsCallNativeRaw, "paramsJsCallNativeRaw");
        Timber.d("setHeader: " + paramsJsCallNativeRaw, new Object[0]);
        String params = filterDoubleQuates(paramsJsCallNativeRaw);
        String title = JsonExtractor.INSTANCE.extractString(params, "", new String[]{"data", "title"});
        boolean isBack = Boolean.parseBoolean(JsonExtractor.INSTANCE.extractString(params, "true", new String[]{"data", "isBack"}));
        String leftCallback = JsonExtractor.INSTANCE.extractString(params, "", new String[]{"data", "leftCallback"});
        String leftText = JsonExtractor.INSTANCE.extractString(params, "", new String[]{"data", "leftText"});
        String leftIcon = JsonExtractor.INSTANCE.extractString(params, "", new String[]{"data", "leftIcon"});
        String rightCallback = JsonExtractor.INSTANCE.extractString(params, "", new String[]{"data", "rightCallback"});
        String rightText = JsonExtractor.INSTANCE.extractString(params, "", new String[]{"data", "rightText"});
        String rightIcon = JsonExtractor.INSTANCE.extractString(params, "", new String[]{"data", "rightIcon"});
        List rightButtons = JsonExtractor.INSTANCE.extractMapList(params, new String[]{"data", "rightButton"});
        webInterface().runOnUiThread(new SetHeaderTask(this, title, isBack, leftCallback, leftText, leftIcon,
                rightCallback, rightText, rightIcon, rightButtons));
    }

    /** Applies the toolbar settings passed to setHeader; runs on the UI thread. */
    static final class SetHeaderTask implements Runnable {
        final CommonJsInterfaceImpl jsInterface;
        final String title;
        final boolean isBack;
        final String leftCallback;
        final String leftText;
        final String leftIcon;
        final String rightCallback;
        final String rightText;
        final String rightIcon;
        final List rightButtons;

        SetHeaderTask(CommonJsInterfaceImpl jsInterface, String title, boolean isBack, String leftCallback,
                      String leftText, String leftIcon, String rightCallback, String rightText, String rightIcon,
                      List rightButtons) {
            this.jsInterface = jsInterface;
            this.title = title;
            this.isBack = isBack;
            this.leftCallback = leftCallback;
            this.leftText = leftText;
            this.leftIcon = leftIcon;
            this.rightCallback = rightCallback;
            this.rightText = rightText;
            this.rightIcon = rightIcon;
            this.rightButtons = rightButtons;
        }

        @Override
        public final void run() {
            if (!TextUtils.isEmpty(title)) {
                jsInterface.getToolbar().setTitle(title, null);
            }
            if (isBack) {
                if (!(jsInterface.webInterface().getActivity() instanceof MiaojieWebNaviHomeActivity)) {
                    jsInterface.getToolbar().showBackButton();
                }
            } else {
                jsInterface.getToolbar().hideBackButton();
            }
            if (!TextUtils.isEmpty(leftCallback) && TextUtils.isEmpty(leftIcon) && TextUtils.isEmpty(leftText)) {
                jsInterface.webInterface().setLeftCallback(leftCallback);
                jsInterface.getToolbar().setLeftClickListener(new ToolbarClickListener(0, this));
            }
            if (!TextUtils.isEmpty(leftIcon)) {
                TCWebToolbar toolbar = jsInterface.getToolbar();
                Uri leftIconUri = Uri.parse(leftIcon);
                Intrinsics.checkExpressionValueIsNotNull(leftIconUri, "Uri.parse(leftIcon)");
                toolbar.setLeftIcon(leftIconUri, new ToolbarClickListener(1, this));
            }
            if (!TextUtils.isEmpty(leftText)) {
                jsInterface.getToolbar().setLeftText(leftText, new ToolbarClickListener(2, this));
            }
            if (!TextUtils.isEmpty(rightIcon)) {
                TCWebToolbar toolbar = jsInterface.getToolbar();
                Uri rightIconUri = Uri.parse(rightIcon);
                Intrinsics.checkExpressionValueIsNotNull(rightIconUri, "Uri.parse(rightIcon)");
                toolbar.setRightIcon(rightIconUri, new ToolbarClickListener(3, this));
            }
            if (!TextUtils.isEmpty(rightText)) {
                jsInterface.getToolbar().setRightText(rightText, new ToolbarClickListener(4, this));
            }
            if (!rightButtons.isEmpty()) {
                String buttonText = "";
                String buttonImage = "";
                for (Map map : (List<Map>) rightButtons) {
                    if (Intrinsics.areEqual((String) map.get("type"), "text")) {
                        buttonText = String.valueOf(map.get("value"));
                    } else if (Intrinsics.areEqual((String) map.get("type"), "image")) {
                        buttonImage = String.valueOf(map.get("value"));
                    }
                }
                TCWebToolbar toolbar = jsInterface.getToolbar();
                Uri buttonImageUri = Uri.parse(buttonImage);
                Intrinsics.checkExpressionValueIsNotNull(buttonImageUri, "Uri.parse(rBtnImg)");
                toolbar.setRightButton(buttonText, buttonImageUri, new ToolbarClickListener(5, this));
            }
        }
    }
}
