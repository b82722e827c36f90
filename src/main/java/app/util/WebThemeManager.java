package app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.R;
import app.cache.h5.H5Config;
import app.cache.h5.H5ResourceConfig;

import com.qihoo.qihooloannavigation.utils.H5Conf;
import com.qihoo.qihooloannavigation.utils.ThemeConfig;
import com.qihoo.qihooloannavigation.utils.WebTheme;
import com.qihoo.qihooloannavigation.widget.TCWebToolbar;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Resolves the web theme from app_config.json under the H5 web root, falling back to built-in
 * themes. The result is cached until resetThemeConfig.
 */
public final class WebThemeManager implements WebThemeSource {
    /**
     * volatile so a reset on one thread is seen by readers on another. Two threads can still both
     * rebuild the config at once; the last write wins.
     */
    public volatile ThemeConfig themeConfig;

    public Context context;
    public H5Config localStorageHelper;

    public final ThemeConfig getThemeConfig() {
        ThemeConfig themeConfig2 = this.themeConfig;
        // A cached config that is no longer valid is rebuilt rather than returned.
        if (themeConfig2 == null || !themeConfig2.isConfigValid()) {
            H5Conf readH5Conf = readH5Conf();
            ThemeConfig themeConf = readH5Conf != null ? readH5Conf.getThemeConf() : null;
            // readH5Conf is non-null whenever themeConf is, so the second getThemeConf call is
            // guarded.
            if (themeConf == null || !readH5Conf.getThemeConf().isConfigValid()) {
                String theme = readH5Conf != null ? readH5Conf.getTheme() : null;
                // Built-in blue and yellow themes, used when the H5 config has no valid one
                WebTheme[] blueThemes = new WebTheme[2];
                WebTheme blueTheme = new WebTheme("blue", "#4166EE", "dark", "#4166EE", "#FFFFFF", null, null, null);
                blueTheme.setBackBtnResId(R.drawable.nav_back_white);
                blueTheme.setCloseBtnResId(R.drawable.nav_close_white);
                blueThemes[0] = blueTheme;
                WebTheme blueWhiteTheme = new WebTheme("white", "#000000", "dark", "#FFFFFF", "#000000", null, null, "#E0E0E0");
                blueWhiteTheme.setBackBtnResId(R.drawable.nav_back_blue);
                blueWhiteTheme.setCloseBtnResId(R.drawable.nav_close_blue);
                blueThemes[1] = blueWhiteTheme;
                List blueList = kotlin.collections.CollectionsKt.listOf(blueThemes);
                ThemeConfig themeConfig4 = new ThemeConfig("white", "blue", blueList);
                WebTheme[] yellowThemes = new WebTheme[2];
                WebTheme yellowTheme = new WebTheme("yellow", "#FFBE2E", "dark", "#FFBE2E", "#000000", null, null, null);
                yellowTheme.setBackBtnResId(R.drawable.nav_back_black);
                yellowTheme.setCloseBtnResId(R.drawable.nav_close_black);
                yellowThemes[0] = yellowTheme;
                WebTheme yellowWhiteTheme = new WebTheme("white", "#FFFFFF", "light", "#FFFFFF", "#000000", null, null, "#E0E0E0");
                yellowWhiteTheme.setBackBtnResId(R.drawable.nav_back_black);
                yellowWhiteTheme.setCloseBtnResId(R.drawable.nav_close_black);
                yellowThemes[1] = yellowWhiteTheme;
                List yellowList = kotlin.collections.CollectionsKt.listOf(yellowThemes);
                ThemeConfig themeConfig5 = new ThemeConfig("white", "yellow", yellowList);
                themeConf = themeConfig5;
                // Choice: "blue" in any case selects blue and "yellow" selects yellow. Any other
                // or missing theme selects blue, unless the package-name check passes, which keeps
                // yellow.
                String str;
                if (theme != null) {
                    str = theme.toLowerCase();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "(this as java.lang.String).toLowerCase()");
                } else {
                    str = null;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) str, (Object) "blue")) {
                    String str1;
                    if (theme != null) {
                        str1 = theme.toLowerCase();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str1, "(this as java.lang.String).toLowerCase()");
                    } else {
                        str1 = null;
                    }
                    if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) str1, (Object) "yellow")) {
                        Context context2 = this.context;
                        if (context2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        String packageName = context2.getPackageName();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
                        if (!kotlin.text.StringsKt.startsWith(packageName, "com.lending.lightingloan", false)) {
                            themeConf = themeConfig4;
                        }
                    }
                } else {
                    themeConf = themeConfig4;
                }
            }
            // The fallback is cached as well, so a valid app_config.json written later is used
            // only after resetThemeConfig.
            this.themeConfig = themeConf;
        }
        ThemeConfig it = this.themeConfig;
        if (it != null) {
            return it;
        }
        throw new IllegalStateException("_themeConfig is set to null by another thread!");
    }

    public final H5Conf readH5Conf() {
        H5Conf h5Conf = null;
        StringBuilder sb = new StringBuilder();
        H5Config h5Config = this.localStorageHelper;
        if (h5Config != null) {
            // Path is webRoot + "/app_config.json". A missing file returns null, and the caller
            // falls back.
            File file = new File(sb.append(((H5ResourceConfig) h5Config).getWebRoot()).append('/').append("app_config.json").toString());
            if (!file.exists()) {
                return null;
            }
            String absolutePath = file.getAbsolutePath();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath, "confFile.absolutePath");
            String appFilrReadString;
            try {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(absolutePath)));
                String readLine = bufferedReader.readLine();
                StringBuilder sb2 = new StringBuilder();
                while (readLine != null) {
                    sb2.append(readLine);
                    // Every line gets "\n", so the text ends with a newline even when the file
                    // does not.
                    sb2.append("\n");
                    readLine = bufferedReader.readLine();
                }
                bufferedReader.close();
                String sb3 = sb2.toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sb3, "strBld.toString()");
                appFilrReadString = sb3;
            } catch (Exception e) {
                Logger.INSTANCE.error("FileUtils", "readStringFromFile Err: " + e.toString());
                // On a read error the empty text is still passed to the adapter.
                appFilrReadString = "";
            }
            com.squareup.moshi.Moshi.Builder builder = new com.squareup.moshi.Moshi.Builder();
            com.squareup.moshi.JsonAdapter adapter = builder.build().adapter(H5Conf.class);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(H5Conf::class.java)");
            try {
                h5Conf = (H5Conf) adapter.fromJson(appFilrReadString);
            } catch (java.io.IOException | com.squareup.moshi.JsonDataException e) {
                // Empty or malformed text reads as no config, as a missing file does, and the caller falls back.
                return null;
            }
            return h5Conf;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("localH5StorageHelper");
        throw null;
    }

    public void applyActivityTheme(Activity activity, String str, boolean z) {
        if (activity != null) {
            WebTheme theme = getThemeConfig().getTheme(str, z);
            int sdkInt = Build.VERSION.SDK_INT;
            String packageName = activity.getPackageName();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageName, "activity.packageName");
            int i2;
            // When the package-name check passes, CreditAppWhiteTheme is used, switched to
            // MiaoJieAppThemeYellow only for status bar type "dark". Otherwise the style is always
            // MiaoJieAppThemeBlue.
            if (kotlin.text.StringsKt.startsWith(packageName, "com.lending.lightingloan", false)) {
                i2 = R.style.CreditAppWhiteTheme;
                String statusBarType = theme.getStatusBarType();
                if (statusBarType != null) {
                    switch (statusBarType.hashCode()) {
                        // Case values pair with the equals checks below, which guard against hash
                        // collisions.
                        case 3075958:
                            if (statusBarType.equals("dark")) {
                                i2 = R.style.MiaoJieAppThemeYellow;
                            }
                            break;
                        case 102970646:
                            // The result is unused; "light" keeps the white style.
                            statusBarType.equals("light");
                            break;
                    }
                }
            } else {
                i2 = R.style.MiaoJieAppThemeBlue;
            }
            activity.setTheme(i2);
            Window window = activity.getWindow();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(window, "activity.window");
            window.setStatusBarColor(theme.getStatusBarColorInt());
            // The light-bar flag needs API 23, so older versions only get the colour. The flag is
            // only ever set here, never cleared.
            if (Build.VERSION.SDK_INT >= 23 && kotlin.jvm.internal.Intrinsics.areEqual((Object) theme.getStatusBarType(), (Object) "light")) {
                Window window2 = activity.getWindow();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(window2, "activity.window");
                View decorView = window2.getDecorView();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(decorView, "activity.window.decorView");
                // dark status bar icons on a light status bar
                decorView.setSystemUiVisibility(8192);
                return;
            }
            return;
        }
        throw null;
    }

    public void applyTheme(TCWebToolbar tCWebToolbar, String str, boolean z) {
        if (tCWebToolbar != null) {
            WebTheme theme = getThemeConfig().getTheme(str, z);
            int titleBarColorInt = theme.getTitleBarColorInt();
            int titleBarTextColorInt = theme.getTitleBarTextColorInt();
            CharSequence charSequence = "";
            String str2 = null;
            String backBtn = theme.getBackBtn();
            // A null back path, or a blank one, leaves str2 null.
            if (!(backBtn == null || kotlin.text.StringsKt.isBlank(backBtn))) {
                StringBuilder sb = new StringBuilder();
                H5Config h5Config = this.localStorageHelper;
                if (h5Config != null) {
                    StringBuilder prefix = sb.append(((H5ResourceConfig) h5Config).getWebRoot()).append('/');
                    CharSequence backBtn2 = theme.getBackBtn();
                    // drop the leading '/' characters of the button path
                    CharSequence backBtnPath;
                    // Example: "//img/back.png" becomes "img/back.png", giving webRoot +
                    // "/img/back.png". An all-slash path gives webRoot + "/".
                    int length = backBtn2.length();
                    int i2 = 0;
                    while (true) {
                        if (i2 >= length) {
                            backBtnPath = "";
                            break;
                        } else if (backBtn2.charAt(i2) != '/') {
                            backBtnPath = backBtn2.subSequence(i2, backBtn2.length());
                            break;
                        } else {
                            i2++;
                        }
                    }
                    str2 = prefix.append(backBtnPath.toString()).toString();
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("localH5StorageHelper");
                    throw null;
                }
            }
            String str3 = null;
            String closeBtn = theme.getCloseBtn();
            if (!(closeBtn == null || kotlin.text.StringsKt.isBlank(closeBtn))) {
                StringBuilder sb2 = new StringBuilder();
                H5Config h5Config2 = this.localStorageHelper;
                if (h5Config2 != null) {
                    StringBuilder prefix2 = sb2.append(((H5ResourceConfig) h5Config2).getWebRoot()).append('/');
                    CharSequence closeBtn2 = theme.getCloseBtn();
                    if (closeBtn2 != null) {
                        // drop the leading '/' characters of the button path
                        int length2 = closeBtn2.length();
                        int i3 = 0;
                        while (true) {
                            if (i3 >= length2) {
                                break;
                            } else if (closeBtn2.charAt(i3) != '/') {
                                charSequence = closeBtn2.subSequence(i3, closeBtn2.length());
                                break;
                            } else {
                                i3++;
                            }
                        }
                        str3 = prefix2.append(charSequence.toString()).toString();
                    } else {
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("localH5StorageHelper");
                    throw null;
                }
            }
            TCWebToolbar applyStyle = tCWebToolbar.applyStyle(titleBarColorInt, titleBarTextColorInt, str2, str3, theme.isDividerVisable() ? theme.getDividerColorInt() : -1);
            // -1 means the theme has no resource id. The ids are applied after applyStyle, on top
            // of its settings.
            if (theme.getBackBtnResId() != -1) {
                applyStyle.setBackBtnResId(theme.getBackBtnResId());
            }
            if (theme.getCloseBtnResId() != -1) {
                applyStyle.setCloseBtnResId(theme.getCloseBtnResId());
                return;
            }
            return;
        }
        throw null;
    }

    /**
     * The next getThemeConfig rereads app_config.json.
     */
    public void refresh() {
        this.themeConfig = null;
    }
}
