/*
 * Immutable: the constructor fixes both values, and ThemeConfig holds the validation and lookup
 * for themeConf.
 */
package com.qihoo.qihooloannavigation.utils;

import com.squareup.moshi.JsonClass;

/**
 * The H5 package's app_config.json: the theme name ("theme") and the theme configuration
 * ("theme_conf"). Read and written by H5ConfJsonAdapter.
 */
@JsonClass(generateAdapter = true)
public final class H5Conf {
    private final String theme;
    private final ThemeConfig themeConf;

    public H5Conf(String theme, ThemeConfig themeConf) {
        this.theme = theme;
        this.themeConf = themeConf;
    }

    public String getTheme() {
        return theme;
    }

    public ThemeConfig getThemeConf() {
        return themeConf;
    }
}
