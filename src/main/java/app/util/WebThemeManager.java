/*
 * Resolves the theme for in-app web pages and applies it to activities and web toolbars.
 * getThemeConfig caches a ThemeConfig. It comes from the theme section of app_config.json in the
 * H5 web root when that section is valid, and otherwise from built-in blue and yellow configs
 * chosen by theme name and package. applyActivityTheme and applyTheme each take a WebTheme from
 * that config by name and home flag. refresh clears the cache so the file is read again. context
 * and h5Config must be set, as WebThemeManagerFactory does, before the calls that read them, or an
 * exception is thrown.
 */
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

public final class WebThemeManager implements WebThemeSource {
    /**
     * The cached config; null means it is not yet resolved. Because the field is volatile, a
     * refresh on one thread is seen by getThemeConfig on another.
     */
    public volatile ThemeConfig themeConfig;

    /**
     * Read only for the package name when a fallback theme is chosen, and it must be set before
     * that happens.
     */
    public Context context;
    /**
     * Supplies the web root for app_config.json and for the button icon paths. It must be an
     * H5ResourceConfig, since it is cast to one.
     */
    public H5Config h5Config;

    /**
     * A cached, valid config is returned as is. Otherwise the themeConf from app_config.json is
     * used if it is valid. Failing that, a built-in config is chosen by the file's theme name,
     * ignoring case: "blue" gives blue and "yellow" gives yellow. Any other name, or no file,
     * gives yellow for packages starting with com.lending.lightingloan and blue for all others.
     * For example, theme "Yellow" gives the yellow config, and a null theme in package com.example
     * gives blue.
     */
    public final ThemeConfig getThemeConfig() {
        ThemeConfig cached = this.themeConfig;
        // An invalid cached config is rebuilt rather than returned.
        if (cached == null || !cached.isConfigValid()) {
            H5Conf readH5Conf = readH5Conf();
            ThemeConfig themeConf = readH5Conf != null ? readH5Conf.getThemeConf() : null;
            // The null check comes first, so getThemeConf is called a second time only on a
            // non-null config.
            if (themeConf == null || !readH5Conf.getThemeConf().isConfigValid()) {
                String theme = readH5Conf != null ? readH5Conf.getTheme() : null;
                // Built-in blue and yellow themes, used when the H5 config has no valid one
                WebTheme[] blueThemes = new WebTheme[2];
                // Built-in themes set drawable ids for the back and close buttons. Because these
                // ids are not -1, applyTheme sets them on the toolbar.
                WebTheme blueTheme = new WebTheme("blue", "#4166EE", "dark", "#4166EE", "#FFFFFF", null, null, null);
                blueTheme.setBackBtnResId(R.drawable.nav_back_white);
                blueTheme.setCloseBtnResId(R.drawable.nav_close_white);
                blueThemes[0] = blueTheme;
                WebTheme blueWhiteTheme = new WebTheme("white", "#000000", "dark", "#FFFFFF", "#000000", null, null, "#E0E0E0");
                blueWhiteTheme.setBackBtnResId(R.drawable.nav_back_blue);
                blueWhiteTheme.setCloseBtnResId(R.drawable.nav_close_blue);
                blueThemes[1] = blueWhiteTheme;
                List blueList = kotlin.collections.CollectionsKt.listOf(blueThemes);
                ThemeConfig blueConfig = new ThemeConfig("white", "blue", blueList);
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
                // The yellow config is the default, and the branches below replace it with the
                // blue one.
                themeConf = new ThemeConfig("white", "yellow", yellowList);
                String lowerTheme;
                if (theme != null) {
                    lowerTheme = theme.toLowerCase();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerTheme, "(this as java.lang.String).toLowerCase()");
                } else {
                    lowerTheme = null;
                }
                // areEqual is null-safe, so a missing theme name falls through to the package
                // check.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(lowerTheme, "blue")) {
                    String lowerThemeAgain;
                    if (theme != null) {
                        lowerThemeAgain = theme.toLowerCase();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerThemeAgain, "(this as java.lang.String).toLowerCase()");
                    } else {
                        lowerThemeAgain = null;
                    }
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(lowerThemeAgain, "yellow")) {
                        Context context = this.context;
                        if (context == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        String packageName = context.getPackageName();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
                        // The package name prefix match is case-sensitive.
                        if (!kotlin.text.StringsKt.startsWith(packageName, "com.lending.lightingloan", false)) {
                            themeConf = blueConfig;
                        }
                    }
                } else {
                    themeConf = blueConfig;
                }
            }
            // A config read from the file is cached too, so app_config.json is read again only
            // after refresh or once the cached config is no longer valid.
            this.themeConfig = themeConf;
        }
        ThemeConfig current = this.themeConfig;
        if (current != null) {
            return current;
        }
        throw new IllegalStateException("_themeConfig is set to null by another thread!");
    }

    /**
     * Returns null when the file is missing, unreadable or not valid H5Conf JSON. Throws when
     * h5Config is unset.
     */
    public final H5Conf readH5Conf() {
        H5Conf h5Conf = null;
        StringBuilder pathBuilder = new StringBuilder();
        H5Config h5Config = this.h5Config;
        if (h5Config != null) {
            // The path is the web root, then '/', then app_config.json. For example, root /data/h5
            // gives /data/h5/app_config.json.
            File file = new File(pathBuilder.append(((H5ResourceConfig) h5Config).getWebRoot()).append('/').append("app_config.json").toString());
            if (!file.exists()) {
                return null;
            }
            String absolutePath = file.getAbsolutePath();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath, "confFile.absolutePath");
            String appConfigText;
            try {
                // A "\n" is appended after each line, so text read from a non-empty file always
                // ends in a newline.
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(absolutePath)));
                String readLine = bufferedReader.readLine();
                StringBuilder textBuilder = new StringBuilder();
                while (readLine != null) {
                    textBuilder.append(readLine);
                    textBuilder.append("\n");
                    readLine = bufferedReader.readLine();
                }
                bufferedReader.close();
                appConfigText = textBuilder.toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appConfigText, "strBld.toString()");
            } catch (Exception e) {
                // A read failure leaves the text empty, and the parse below rejects it.
                Logger.INSTANCE.error("FileUtils", "readStringFromFile Err: " + e.toString());
                appConfigText = "";
            }
            // A new Moshi instance and adapter are built on every call.
            com.squareup.moshi.Moshi.Builder builder = new com.squareup.moshi.Moshi.Builder();
            com.squareup.moshi.JsonAdapter adapter = builder.build().adapter(H5Conf.class);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(H5Conf::class.java)");
            try {
                h5Conf = (H5Conf) adapter.fromJson(appConfigText);
            } catch (java.io.IOException | com.squareup.moshi.JsonDataException e) {
                // Empty or malformed text reads as no config, as a missing file does, and the caller falls back.
                return null;
            }
            return h5Conf;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("localH5StorageHelper");
        throw null;
    }

    /**
     * Packages starting with com.lending.lightingloan get CreditAppWhiteTheme, or
     * MiaoJieAppThemeYellow when the theme's status bar type is "dark". All other packages get
     * MiaoJieAppThemeBlue. A null activity throws NullPointerException.
     */
    public void applyActivityTheme(Activity activity, String themeName, boolean isHome) {
        if (activity != null) {
            WebTheme theme = getThemeConfig().getTheme(themeName, isHome);
            String packageName = activity.getPackageName();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageName, "activity.packageName");
            int themeResId;
            if (kotlin.text.StringsKt.startsWith(packageName, "com.lending.lightingloan", false)) {
                themeResId = R.style.CreditAppWhiteTheme;
                String statusBarType = theme.getStatusBarType();
                if (statusBarType != null) {
                    // The switch on hashCode, followed by equals, matches the exact string.
                    // "light", null or any other type keeps CreditAppWhiteTheme.
                    switch (statusBarType.hashCode()) {
                        case 3075958:
                            if (statusBarType.equals("dark")) {
                                themeResId = R.style.MiaoJieAppThemeYellow;
                            }
                            break;
                        case 102970646:
                            statusBarType.equals("light");
                            break;
                    }
                }
            } else {
                themeResId = R.style.MiaoJieAppThemeBlue;
            }
            // Activity.setTheme affects only views inflated after this call.
            activity.setTheme(themeResId);
            Window window = activity.getWindow();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(window, "activity.window");
            // The status bar color is set for every package and theme type.
            window.setStatusBarColor(theme.getStatusBarColorInt());
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M), so the flag is applied
            // only on those versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && kotlin.jvm.internal.Intrinsics.areEqual(theme.getStatusBarType(), "light")) {
                Window lightBarWindow = activity.getWindow();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lightBarWindow, "activity.window");
                // setSystemUiVisibility replaces this view's whole flag set with the
                // light-status-bar flag alone.
                View decorView = lightBarWindow.getDecorView();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(decorView, "activity.window.decorView");
                // dark status bar icons on a light status bar
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                return;
            }
            return;
        }
        throw null;
    }

    /**
     * Passes the colors, icon file paths and divider color to the toolbar's applyStyle, then sets
     * the built-in icon drawables. A null toolbar throws NullPointerException.
     */
    public void applyTheme(TCWebToolbar toolbar, String themeName, boolean isHome) {
        if (toolbar != null) {
            WebTheme theme = getThemeConfig().getTheme(themeName, isHome);
            int titleBarColorInt = theme.getTitleBarColorInt();
            int titleBarTextColorInt = theme.getTitleBarTextColorInt();
            // Stays empty when the close path is made only of '/'. The file path is then just the
            // web root plus '/'.
            CharSequence closeBtnPath = "";
            String backBtnFile = null;
            String backBtn = theme.getBackBtn();
            // A null back path, or a blank one, leaves backBtnFile null.
            if (!(backBtn == null || kotlin.text.StringsKt.isBlank(backBtn))) {
                StringBuilder backBuilder = new StringBuilder();
                H5Config h5Config = this.h5Config;
                if (h5Config != null) {
                    StringBuilder prefix = backBuilder.append(((H5ResourceConfig) h5Config).getWebRoot()).append('/');
                    CharSequence backBtnText = theme.getBackBtn();
                    // drop the leading '/' characters of the button path
                    CharSequence backBtnPath;
                    int length = backBtnText.length();
                    int index = 0;
                    while (true) {
                        if (index >= length) {
                            backBtnPath = "";
                            break;
                        } else if (backBtnText.charAt(index) != '/') {
                            backBtnPath = backBtnText.subSequence(index, backBtnText.length());
                            break;
                        } else {
                            index++;
                        }
                    }
                    // For example, web root /data/h5 and back path "//img/back.png" give
                    // /data/h5/img/back.png. A path of only '/' gives /data/h5/.
                    backBtnFile = prefix.append(backBtnPath.toString()).toString();
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("localH5StorageHelper");
                    throw null;
                }
            }
            String closeBtnFile = null;
            String closeBtn = theme.getCloseBtn();
            if (!(closeBtn == null || kotlin.text.StringsKt.isBlank(closeBtn))) {
                StringBuilder closeBuilder = new StringBuilder();
                H5Config closeH5Config = this.h5Config;
                if (closeH5Config != null) {
                    StringBuilder closePrefix = closeBuilder.append(((H5ResourceConfig) closeH5Config).getWebRoot()).append('/');
                    CharSequence closeBtnText = theme.getCloseBtn();
                    // getCloseBtn is read a second time, and a null value here throws
                    // NullPointerException.
                    if (closeBtnText != null) {
                        // drop the leading '/' characters of the button path
                        int closeLength = closeBtnText.length();
                        int index = 0;
                        while (true) {
                            if (index >= closeLength) {
                                break;
                            } else if (closeBtnText.charAt(index) != '/') {
                                closeBtnPath = closeBtnText.subSequence(index, closeBtnText.length());
                                break;
                            } else {
                                index++;
                            }
                        }
                        // Built the same way as the back icon path.
                        closeBtnFile = closePrefix.append(closeBtnPath.toString()).toString();
                    } else {
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("localH5StorageHelper");
                    throw null;
                }
            }
            // When the divider is hidden, -1 is passed in place of a color.
            TCWebToolbar styledToolbar = toolbar.applyStyle(titleBarColorInt, titleBarTextColorInt, backBtnFile, closeBtnFile, theme.isDividerVisable() ? theme.getDividerColorInt() : -1);
            // A resource id of -1 is skipped. The id is set on the toolbar that applyStyle
            // returns, after the style has been applied.
            if (theme.getBackBtnResId() != -1) {
                styledToolbar.setBackBtnResId(theme.getBackBtnResId());
            }
            if (theme.getCloseBtnResId() != -1) {
                styledToolbar.setCloseBtnResId(theme.getCloseBtnResId());
                return;
            }
            return;
        }
        throw null;
    }

    /**
     * The next getThemeConfig call resolves the config again and rereads app_config.json.
     */
    public void refresh() {
        this.themeConfig = null;
    }
}
