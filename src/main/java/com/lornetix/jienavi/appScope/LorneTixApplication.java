package com.lornetix.jienavi.appScope;

import app.push.ActivityTracker;
import app.push.AttributionListener;
import app.push.LoanNaviHostMethodHolder;
import app.util.ApkChannelReader;
import app.util.Logger;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.appsflyer.AppsFlyerLib;
import com.facebook.stetho.Stetho;
import com.google.firebase.messaging.FirebaseMessaging;
import com.qihoo.qihooloannavigation.appScope.di.AppInjectHelper;
import com.qihoo.qihooloannavigation.sdkInterface.ILoanNaviHostMethodHolder;
import com.qihoo.qihooloannavigation.sdkInterface.ILoanNaviHostMethodProvider;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import timber.log.Timber;

import io.branch.referral.Branch;

@Metadata(bv = {1, 0, 3}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0005\u0018\u00002\u00020\u00012\u00020\u0002B\u0005\u00a2\u0006\u0002\u0010\u0003J\u0010\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\rH\u0014J\b\u0010\u000e\u001a\u00020\u000bH\u0002J\b\u0010\u000f\u001a\u00020\u000bH\u0002J\b\u0010\u0010\u001a\u00020\u0011H\u0002J\b\u0010\u0012\u001a\u00020\u000bH\u0016J\b\u0010\u0013\u001a\u00020\u0005H\u0016J\b\u0010\u0014\u001a\u00020\u000bH\u0002J\b\u0010\u0015\u001a\u00020\u000bH\u0002R\u001b\u0010\u0004\u001a\u00020\u00058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006\u0016",
        d2 = {"Lcom/lornetix/jienavi/appScope/LorneTixApplication;", "Landroidx/multidex/MultiDexApplication;", "Lcom/qihoo/qihooloannavigation/sdkInterface/ILoanNaviHostMethodProvider;", "()V", "hostMethodHolder", "Lcom/qihoo/qihooloannavigation/sdkInterface/ILoanNaviHostMethodHolder;", "getHostMethodHolder", "()Lcom/qihoo/qihooloannavigation/sdkInterface/ILoanNaviHostMethodHolder;", "hostMethodHolder$delegate", "Lkotlin/Lazy;", "attachBaseContext", "", "context", "Landroid/content/Context;", "initAF", "initBranch", "isBuildTypeRelease", "", "onCreate", "provideHostMethodHolder", "registerCallbacks", "setupDebugTools", "jienavi_release"}, k = 1, mv = {1, 1, 15})
public class LorneTixApplication extends MultiDexApplication implements ILoanNaviHostMethodProvider {
    public final Lazy hostMethodHolder$delegate = LazyKt.lazy(new HostMethodHolderLambda());
    public static final KProperty[] hostMethodHolderProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LorneTixApplication.class), "hostMethodHolder", "getHostMethodHolder()Lcom/qihoo/qihooloannavigation/sdkInterface/ILoanNaviHostMethodHolder;"))};

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        try {
            super.onCreate();
            Locale.setDefault(new Locale("en"));
            this.registerActivityLifecycleCallbacks(new ActivityTracker(this));

            FirebaseMessaging.getInstance().setAutoInitEnabled(true);

            if (!this.isBuildTypeRelease()) {
                Stetho.initializeWithDefaults(this);
                WebView.setWebContentsDebuggingEnabled(true);
                Logger.INSTANCE.setLogcatEnabled(true);
                Timber.plant(new Timber.DebugTree());
            } else {
                Timber.plant(AppInjectHelper.Companion.getInstance(this).getAppComponent().serverReportingTree());
            }

            ApplicationInfo applicationInfo = this.getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = applicationInfo != null ? applicationInfo.metaData : null;
            String appsFlyerKey = metaData != null ? metaData.getString("com.loannavi.api.appsflyer.key") : null;
            AttributionListener attributionListener = new AttributionListener();

            ApkChannelReader channelReader = (ApkChannelReader)AppInjectHelper.Companion.getInstance(this).getAppComponent().channelHelper();
            if (channelReader.hasChannelPair()) {
                Pair channelPair = channelReader.readChannelPair();
                String channelName = channelPair != null ? (String)channelPair.getFirst() : null;
                channelPair = channelReader.readChannelPair();
                String campaignName = channelPair != null ? (String)channelPair.getSecond() : null;
                if (channelName != null && !StringsKt.isBlank(channelName) && campaignName != null && !StringsKt.isBlank(campaignName)) {
                    AppsFlyerLib.getInstance().setPreinstallAttribution(channelName, campaignName, null);
                }
            }

            AppsFlyerLib.getInstance().init(appsFlyerKey, attributionListener, this);
            AppsFlyerLib.getInstance().startTracking(this);
            AppsFlyerLib.getInstance().setDebugLog(!this.isBuildTypeRelease());
            if (!this.isBuildTypeRelease()) {
                Branch.enableLogging();
            }

            Branch.getAutoInstance(this);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    public final boolean isBuildTypeRelease() {
        return Intrinsics.areEqual("release", "release");
    }

    @Override
    public ILoanNaviHostMethodHolder provideHostMethodHolder() {
        Lazy delegate = this.hostMethodHolder$delegate;
        return (ILoanNaviHostMethodHolder)delegate.getValue();
    }

    // Creates the host method holder on first access of the lazy delegate.
    private final class HostMethodHolderLambda extends Lambda implements Function0 {
        HostMethodHolderLambda() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new LoanNaviHostMethodHolder(LorneTixApplication.this);
        }
    }

    // Rethrows checked exceptions (such as NameNotFoundException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
