/*
 * Holds one theme as strings plus two mutable resource ids, and turns colour strings into ARGB
 * ints on demand. Nothing is parsed at construction. Each get...ColorInt method calls
 * Color.parseColor on every call and throws on a bad string, so check isThemeValid first, as
 * ThemeConfig.isConfigValid does. The two button resource ids are the only state that changes
 * after construction.
 */
package com.qihoo.qihooloannavigation.utils;

import android.graphics.Color;

import com.squareup.moshi.JsonClass;

/**
 * One web theme: its name, the status bar colour and type ("dark" or "light"), the title bar
 * colour and text colour, the back and close button images (paths under the web root), the divider
 * colour, and button drawables (-1 when none). Colours are Color.parseColor strings such as
 * "#4166EE". Read and written by WebThemeJsonAdapter.
 */
@JsonClass(generateAdapter = true)
public final class WebTheme {
    private final String themeString;
    private final String statusBarColorString;
    private final String statusBarType;
    private final String titleBarColorString;
    private final String titleBarTextColorString;
    private final String backBtn;
    private final String closeBtn;
    private final String dividerColorString;
    /**
     * Stays -1 until the matching setter is called, and the getter returns -1 until then.
     */
    private int backBtnResId = -1;
    private int closeBtnResId = -1;

    public WebTheme(String themeString, String statusBarColorString, String statusBarType, String titleBarColorString,
                    String titleBarTextColorString, String backBtn, String closeBtn, String dividerColorString) {
        this.themeString = themeString;
        this.statusBarColorString = statusBarColorString;
        this.statusBarType = statusBarType;
        this.titleBarColorString = titleBarColorString;
        this.titleBarTextColorString = titleBarTextColorString;
        this.backBtn = backBtn;
        this.closeBtn = closeBtn;
        this.dividerColorString = dividerColorString;
    }

    public String getThemeString() {
        return themeString;
    }

    public String getStatusBarColorString() {
        return statusBarColorString;
    }

    public String getStatusBarType() {
        return statusBarType;
    }

    public String getTitleBarColorString() {
        return titleBarColorString;
    }

    public String getTitleBarTextColorString() {
        return titleBarTextColorString;
    }

    public String getBackBtn() {
        return backBtn;
    }

    public String getCloseBtn() {
        return closeBtn;
    }

    public String getDividerColorString() {
        return dividerColorString;
    }

    public int getBackBtnResId() {
        return backBtnResId;
    }

    public void setBackBtnResId(int backBtnResId) {
        this.backBtnResId = backBtnResId;
    }

    public int getCloseBtnResId() {
        return closeBtnResId;
    }

    public void setCloseBtnResId(int closeBtnResId) {
        this.closeBtnResId = closeBtnResId;
    }

    public int getStatusBarColorInt() {
        // parseColor accepts "#RRGGBB", "#AARRGGBB" and some colour names; "#4166EE" gives
        // 0xFF4166EE, opaque because a missing alpha is filled with FF.
        return Color.parseColor(statusBarColorString);
    }

    public int getTitleBarColorInt() {
        return Color.parseColor(titleBarColorString);
    }

    public int getTitleBarTextColorInt() {
        return Color.parseColor(titleBarTextColorString);
    }

    public int getDividerColorInt() {
        // Call only when isDividerVisable() is true, since a null or blank dividerColorString
        // makes parseColor throw.
        return Color.parseColor(dividerColorString);
    }

    /** The divider shows only when the theme gives its colour. */
    public boolean isDividerVisable() {
        // Whitespace-only counts as absent, so "  " hides the divider.
        return !ThemeConfig.isBlank(dividerColorString);
    }

    /**
     * Valid when the theme is named and its status bar, title bar and title text colours (and the
     * divider colour, if given) parse.
     */
    public boolean isThemeValid() {
        // For example, the name "dark" with colours "#000000", "#FFFFFF", "#333333" and no divider
        // colour is valid, while a divider colour of "#12" makes it invalid. statusBarType and the
        // button paths are not checked.
        return !ThemeConfig.isBlank(themeString) && isColor(statusBarColorString) && isColor(titleBarColorString)
                && isColor(titleBarTextColorString) && (!isDividerVisable() || isColor(dividerColorString));
    }

    private static boolean isColor(String color) {
        try {
            Color.parseColor(color);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
