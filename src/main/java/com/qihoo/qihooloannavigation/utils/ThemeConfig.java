/*
 * Groups the web themes and resolves a page's theme by name, with two fallbacks. isConfigValid
 * must pass before getTheme is used, because getTheme reads themes without null checks and its
 * last fallback, themes.get(0), throws on an empty list. isBlank is shared with WebTheme.
 */
package com.qihoo.qihooloannavigation.utils;

import com.squareup.moshi.JsonClass;

import java.util.List;

/**
 * The web themes and the names of the default and the home theme. Read and written by
 * ThemeConfigJsonAdapter.
 */
@JsonClass(generateAdapter = true)
public final class ThemeConfig {
    private final String defaultTheme;
    private final String homeTheme;
    private final List<WebTheme> themes;

    public ThemeConfig(String defaultTheme, String homeTheme, List<WebTheme> themes) {
        this.defaultTheme = defaultTheme;
        this.homeTheme = homeTheme;
        this.themes = themes;
    }

    public String getDefaultTheme() {
        return defaultTheme;
    }

    public String getHomeTheme() {
        return homeTheme;
    }

    public List<WebTheme> getThemes() {
        return themes;
    }

    /**
     * Valid when the default and the home theme are named, there is at least one theme and every
     * theme is valid (the checks NativeTestActivity reports on).
     */
    public boolean isConfigValid() {
        // Blank means null or only whitespace, so a homeTheme of "  " fails just as a missing one
        // does.
        if (isBlank(defaultTheme) || isBlank(homeTheme) || themes == null || themes.isEmpty()) {
            return false;
        }
        for (WebTheme theme : themes) {
            // One bad theme rejects the whole config; for example, a titleBarColorString of
            // "blue2" fails parseColor and makes this return false.
            if (theme == null || !theme.isThemeValid()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The theme named {@code name}; when there is none, the home theme for the home page
     * ({@code isHome}) or else the default theme; when that is missing too, the first theme.
     * Call only on a valid config.
     */
    public WebTheme getTheme(String name, boolean isHome) {
        WebTheme theme = findTheme(name);
        if (theme == null) {
            // For example, with name "sea" unknown, isHome false and defaultTheme "light", the
            // theme named "light" is returned.
            theme = findTheme(isHome ? homeTheme : defaultTheme);
        }
        // Reachable even in a valid config, because isConfigValid does not check that defaultTheme
        // or homeTheme names an existing theme.
        return theme != null ? theme : themes.get(0);
    }

    private WebTheme findTheme(String name) {
        // A null name matches nothing, and the comparison is exact and case-sensitive, so "Dark"
        // does not find "dark".
        if (name != null) {
            for (WebTheme theme : themes) {
                if (name.equals(theme.getThemeString())) {
                    return theme;
                }
            }
        }
        return null;
    }

    /**
     * Package-private so that WebTheme applies the same blank rule.
     */
    static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
