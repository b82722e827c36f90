package com.qihoo.qihooloannavigation.fragment.webFrame.js;

import app.json.JsonExtractor;
import app.res.ViewIds;
import com.qihoo.qihooloannavigation.fragment.webFrame.js.WebFrameJsInterface;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.qihoo.qihooloannavigation.appScope.MiaojieWebNavigator;
import com.qihoo.qihooloannavigation.fragment.web.WebTabContainer;
import com.qihoo.qihooloannavigation.utils.android.ViewFetcher;
import com.qihoo.qihooloannavigation.webview.js.MiaojieJsInterfaceImpl;
import com.qihoo.qihooloannavigation.webview.js.ShareJsHelper;
import com.qihoo.qihooloannavigation.widget.TCWebToolbar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;

import java.util.Map;

import timber.log.Timber;

@Metadata(bv = {1, 0, 3}, d1 = "\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\b\0\u0018\u00002\u00020\u00012\u00020\u0002B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0003J\u0010\u0010\"\u001a\u00020#2\u0006\u0010$\u001a\u00020%H\u0017J\u0010\u0010&\u001a\u00020#2\u0006\u0010$\u001a\u00020%H\u0017J\u0010\u0010'\u001a\u00020#2\u0006\u0010$\u001a\u00020%H\u0017J\u0010\u0010(\u001a\u00020#2\u0006\u0010$\u001a\u00020%H\u0017R\u001e\u0010\u0004\u001a\u00020\u00058\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR\u001e\u0010\n\u001a\u00020\u000b8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR\u001b\u0010\u0010\u001a\u00020\u00118TX\u0094\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0014\u0010\u0015\u001a\u0004\b\u0012\u0010\u0013R\u001e\u0010\u0016\u001a\u00020\u00178\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0018\u0010\u0019\"\u0004\b\u001a\u0010\u001bR\u001e\u0010\u001c\u001a\u00020\u001d8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001e\u0010\u001f\"\u0004\b \u0010!\u00a8\u0006)", d2 = {"Lcom/qihoo/qihooloannavigation/fragment/webFrame/js/WebFrameJsInterfaceImpl;", "Lcom/qihoo/qihooloannavigation/webview/js/MiaojieJsInterfaceImpl;", "Lcom/qihoo/qihooloannavigation/fragment/webFrame/js/WebFrameJsInterface;", "()V", "navigator", "Lcom/qihoo/qihooloannavigation/appScope/MiaojieWebNavigator;", "getNavigator", "()Lcom/qihoo/qihooloannavigation/appScope/MiaojieWebNavigator;", "setNavigator", "(Lcom/qihoo/qihooloannavigation/appScope/MiaojieWebNavigator;)V", "shareJsHelper", "Lcom/qihoo/qihooloannavigation/webview/js/ShareJsHelper;", "getShareJsHelper", "()Lcom/qihoo/qihooloannavigation/webview/js/ShareJsHelper;", "setShareJsHelper", "(Lcom/qihoo/qihooloannavigation/webview/js/ShareJsHelper;)V", "toolbar", "Lcom/qihoo/qihooloannavigation/widget/TCWebToolbar;", "getToolbar", "()Lcom/qihoo/qihooloannavigation/widget/TCWebToolbar;", "toolbar$delegate", "Lkotlin/Lazy;", "viewFetcher", "Lcom/qihoo/qihooloannavigation/utils/android/ViewFetcher;", "getViewFetcher", "()Lcom/qihoo/qihooloannavigation/utils/android/ViewFetcher;", "setViewFetcher", "(Lcom/qihoo/qihooloannavigation/utils/android/ViewFetcher;)V", "webFrameContainer", "Lcom/qihoo/qihooloannavigation/fragment/web/WebTabContainer;", "getWebFrameContainer", "()Lcom/qihoo/qihooloannavigation/fragment/web/WebTabContainer;", "setWebFrameContainer", "(Lcom/qihoo/qihooloannavigation/fragment/web/WebTabContainer;)V", "back", "", "paramsJsCallNativeRaw", "", "launchGoogleMap", "shareText", "switchWebTab", "qihooloannavigation_release"}, k = 1, mv = {1, 1, 15})
public final class WebFrameJsInterfaceImpl extends MiaojieJsInterfaceImpl implements WebFrameJsInterface {
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WebFrameJsInterfaceImpl.class), "toolbar", "getToolbar()Lcom/qihoo/qihooloannavigation/widget/TCWebToolbar;"))};
    public final Lazy toolbar$delegate;
    public MiaojieWebNavigator navigator;
    public ShareJsHelper shareJsHelper;
    public ViewFetcher viewFetcher;
    public WebTabContainer webFrameContainer;

    public WebFrameJsInterfaceImpl() {
        // looks up the toolbar view on first access
        final class ToolbarLookup extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return (TCWebToolbar) WebFrameJsInterfaceImpl.this.getViewFetcher().findViewById(ViewIds.tool_bar);
            }

            public ToolbarLookup() {
                super(0);
            }
        }
        toolbar$delegate = LazyKt.lazy(new ToolbarLookup());
    }

    public final MiaojieWebNavigator getNavigator() {
        MiaojieWebNavigator miaojieWebNavigator = this.navigator;
        if (miaojieWebNavigator != null) {
            return miaojieWebNavigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        throw null;
    }

    public final void setNavigator(MiaojieWebNavigator navigator) {
        Intrinsics.checkParameterIsNotNull(navigator, "<set-?>");
        this.navigator = navigator;
    }

    public final ShareJsHelper getShareJsHelper() {
        ShareJsHelper shareJsHelper = this.shareJsHelper;
        if (shareJsHelper != null) {
            return shareJsHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("shareJsHelper");
        throw null;
    }

    public final void setShareJsHelper(ShareJsHelper shareJsHelper) {
        Intrinsics.checkParameterIsNotNull(shareJsHelper, "<set-?>");
        this.shareJsHelper = shareJsHelper;
    }

    @Override
    public TCWebToolbar getToolbar() {
        Lazy lazy = this.toolbar$delegate;
        return (TCWebToolbar) lazy.getValue();
    }

    public final ViewFetcher getViewFetcher() {
        ViewFetcher viewFetcher = this.viewFetcher;
        if (viewFetcher != null) {
            return viewFetcher;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewFetcher");
        throw null;
    }

    public final void setViewFetcher(ViewFetcher viewFetcher) {
        Intrinsics.checkParameterIsNotNull(viewFetcher, "<set-?>");
        this.viewFetcher = viewFetcher;
    }

    public final WebTabContainer getWebFrameContainer() {
        WebTabContainer webTabContainer = this.webFrameContainer;
        if (webTabContainer != null) {
            return webTabContainer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("webFrameContainer");
        throw null;
    }

    public final void setWebFrameContainer(WebTabContainer webFrameContainer) {
        Intrinsics.checkParameterIsNotNull(webFrameContainer, "<set-?>");
        this.webFrameContainer = webFrameContainer;
    }

    @Override
    @JavascriptInterface
    public void back(String paramsJsCallNativeRaw) {
        Intrinsics.checkParameterIsNotNull(paramsJsCallNativeRaw, "paramsJsCallNativeRaw");
        Timber.d("back: " + paramsJsCallNativeRaw, new Object[0]);
        String params = filterDoubleQuates(paramsJsCallNativeRaw);
        JsonExtractor jsonExtractor = JsonExtractor.INSTANCE;
        final String url = jsonExtractor.extractString(params, "", new String[]{"data", "url"});
        String jsonString = jsonExtractor.extractString(params, "", new String[]{"data", "data"});
        Map<String, String> extractMap = jsonExtractor.extractMap(params, new String[]{"data", "data"});
        if (!extractMap.isEmpty()) {
            // an object under data.data is passed on as JSON text; a failed serialization leaves it empty
            jsonString = "";
            try {
                jsonString = jsonExtractor.getMoshi().adapter(Map.class).lenient().nullSafe().toJson(extractMap);
            } catch (Exception e) {
            }
            if (jsonString == null) {
                jsonString = "";
            }
        }
        final String data = jsonString;
        getWebInterface().runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                WebFrameJsInterfaceImpl.this.getNavigator().backTo(WebFrameJsInterfaceImpl.this.getWebInterface().getHostUrl(), url, data);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void launchGoogleMap(String paramsJsCallNativeRaw) {
        Intrinsics.checkParameterIsNotNull(paramsJsCallNativeRaw, "paramsJsCallNativeRaw");
        Timber.d("launchGoogleMap: " + paramsJsCallNativeRaw, new Object[0]);
        String params = filterDoubleQuates(paramsJsCallNativeRaw);
        final String lat = JsonExtractor.INSTANCE.extractString(params, "0", new String[]{"data", "lat"});
        final String lng = JsonExtractor.INSTANCE.extractString(params, "0", new String[]{"data", "lng"});
        final String query = JsonExtractor.INSTANCE.extractString(params, "", new String[]{"data", "query"});
        getWebInterface().runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse("geo:" + lat + ',' + lng + "?q=" + query));
                intent.setPackage("com.google.android.apps.maps");
                if (intent.resolveActivity(WebFrameJsInterfaceImpl.this.getWebInterface().getContext().getPackageManager()) != null) {
                    WebFrameJsInterfaceImpl.this.getWebInterface().getContext().startActivity(intent);
                } else {
                    Toast.makeText(WebFrameJsInterfaceImpl.this.getWebInterface().getContext(),
                            "please install google map first", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    @JavascriptInterface
    public void shareText(String paramsJsCallNativeRaw) {
        Intrinsics.checkParameterIsNotNull(paramsJsCallNativeRaw, "paramsJsCallNativeRaw");
        Timber.d("shareText: " + paramsJsCallNativeRaw, new Object[0]);
        String params = filterDoubleQuates(paramsJsCallNativeRaw);
        ShareJsHelper shareJsHelper = this.shareJsHelper;
        if (shareJsHelper != null) {
            shareJsHelper.shareText(getWebInterface(), params);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("shareJsHelper");
            throw null;
        }
    }

    @Override
    @JavascriptInterface
    public void switchWebTab(String paramsJsCallNativeRaw) {
        Intrinsics.checkParameterIsNotNull(paramsJsCallNativeRaw, "paramsJsCallNativeRaw");
        Timber.d("switchWebTab: " + paramsJsCallNativeRaw, new Object[0]);
        String params = filterDoubleQuates(paramsJsCallNativeRaw);
        final String url = JsonExtractor.INSTANCE.extractString(params, "", new String[]{"data", "url"});
        final Ref.ObjectRef themeRef = new Ref.ObjectRef();
        themeRef.element = JsonExtractor.INSTANCE.extractString(params, "", new String[]{"data", "theme"});
        if (TextUtils.isEmpty((String) themeRef.element)) {
            themeRef.element = "default";
        }
        getWebInterface().runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                WebFrameJsInterfaceImpl.this.getWebFrameContainer().switchWebTab(url, (String) themeRef.element);
            }
        });
    }
}
