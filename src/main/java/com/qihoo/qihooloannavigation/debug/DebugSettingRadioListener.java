/*
 * Drives two radio groups on the debug settings screen, with the mode selecting the group. Mode 0
 * switches the backend environment to debug, release or a delegate host, then refreshes the
 * base-URL text. Mode 1 starts log recording into a LogDir/Logs/ folder under a cache directory;
 * the save option passes true to Logger.startLogRec and the abandon option passes false. Both
 * modes take their helpers from the DebugSettingActivity held in activity, and other modes throw
 * NullPointerException.
 */
package com.qihoo.qihooloannavigation.debug;

import app.res.ViewIds;
import app.util.Logger;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.RadioGroup;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class DebugSettingRadioListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Cast to DebugSettingActivity in both modes and used as the Context for toasts and cache
     * directories.
     */
    public final Object activity;
    public final int mode;

    public DebugSettingRadioListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Names passed to the not-null checks, which appear in the exception message if a cache
        // path comes back null.
        String cacheDirLabel = "context.cacheDir.path";
        String externalCacheDirLabel = "context.externalCacheDir.path";
        String path;
        StringBuilder sb;
        Logger logger;
        switch (this.mode) {
            // environment selection
            case 0:
                // Debug and release both clear the front request delegate before switching and
                // then update the delegate description. The delegate option instead keeps the
                // delegate and points the environment manager at its target host.
                if (checkedId == ViewIds.rb_env_debug) {
                    ((DebugSettingActivity) this.activity).getDebugHelper().clearFrontRequestDelegate();
                    ((DebugSettingActivity) this.activity).getEnvManager().switch2Debug();
                    ((DebugSettingActivity) this.activity).updateUrlDelegateDesc();
                } else if (checkedId == ViewIds.rb_env_release) {
                    ((DebugSettingActivity) this.activity).getDebugHelper().clearFrontRequestDelegate();
                    ((DebugSettingActivity) this.activity).getEnvManager().switch2Release();
                    ((DebugSettingActivity) this.activity).updateUrlDelegateDesc();
                } else if (checkedId == ViewIds.rb_env_delegate) {
                    String frontDelegateTargetHost = ((DebugSettingActivity) this.activity).getDebugHelper().getFrontDelegateTargetHost();
                    // TextUtils.isEmpty is true for both null and "", so an unset host shows a
                    // toast and reruns initEnvRadioStatus instead of switching; past this check
                    // the host is non-null.
                    if (TextUtils.isEmpty(frontDelegateTargetHost)) {
                        Toast.makeText((DebugSettingActivity) this.activity, "Delegate Null", 1).show();
                        ((DebugSettingActivity) this.activity).initEnvRadioStatus();
                    } else if (frontDelegateTargetHost != null) {
                        ((DebugSettingActivity) this.activity).getEnvManager().setUrl(frontDelegateTargetHost);
                    } else {
                        throw null;
                    }
                }
                // Runs for every checked id, including ids that match none of the three buttons.
                DebugSettingActivity.dispatchUpdateBaseUrlText((DebugSettingActivity) this.activity);
                return;
            // log recording
            case 1:
                if (checkedId == ViewIds.rb_log_abandon) {
                    logger = Logger.INSTANCE;
                    Context context = (DebugSettingActivity) this.activity;
                    if (context == null) {
                        throw null;
                    }
                    // internal cache when external storage is unusable
                    if (!Intrinsics.areEqual("mounted", Environment.getExternalStorageState()) && Environment.isExternalStorageRemovable() || context.getExternalCacheDir() == null) {
                        // Reached when storage is both unmounted and removable, or when
                        // getExternalCacheDir returns null, because && binds tighter than ||.
                        // Unmounted non-removable storage with a non-null external dir takes the
                        // external branch.
                        File cacheDir = context.getCacheDir();
                        Intrinsics.checkNotNullExpressionValue(cacheDir, "context.cacheDir");
                        path = cacheDir.getPath();
                        Intrinsics.checkNotNullExpressionValue(path, cacheDirLabel);
                    } else {
                        File externalCacheDir = context.getExternalCacheDir();
                        Intrinsics.checkNotNullExpressionValue(externalCacheDir, "context.externalCacheDir");
                        path = externalCacheDir.getPath();
                        Intrinsics.checkNotNullExpressionValue(path, externalCacheDirLabel);
                    }
                    // Cache path, then the platform separator, then LogDir/Logs/; for example,
                    // /cache gives /cache/LogDir/Logs/.
                    sb = new StringBuilder();
                    sb.append(path);
                    sb.append(File.separator);
                    sb.append("LogDir/Logs/");
                    // The flag, false here and true for rb_log_save, is the only difference
                    // between the two options; the path is built the same way for both.
                    logger.startLogRec(sb.toString(), false);
                    return;
                } else if (checkedId == ViewIds.rb_log_save) {
                    logger = Logger.INSTANCE;
                    Context context2 = (DebugSettingActivity) this.activity;
                    if (context2 == null) {
                        throw null;
                    }
                    if (!Intrinsics.areEqual("mounted", Environment.getExternalStorageState()) && Environment.isExternalStorageRemovable() || context2.getExternalCacheDir() == null) {
                        File cacheDir2 = context2.getCacheDir();
                        Intrinsics.checkNotNullExpressionValue(cacheDir2, "context.cacheDir");
                        path = cacheDir2.getPath();
                        Intrinsics.checkNotNullExpressionValue(path, cacheDirLabel);
                    } else {
                        File externalCacheDir2 = context2.getExternalCacheDir();
                        Intrinsics.checkNotNullExpressionValue(externalCacheDir2, "context.externalCacheDir");
                        path = externalCacheDir2.getPath();
                        Intrinsics.checkNotNullExpressionValue(path, externalCacheDirLabel);
                    }
                    sb = new StringBuilder();
                    sb.append(path);
                    sb.append(File.separator);
                    sb.append("LogDir/Logs/");
                    logger.startLogRec(sb.toString(), true);
                    return;
                } else {
                    // Any other id in the log group leaves recording unchanged.
                    return;
                }
            default:
                throw null;
        }
    }
}
