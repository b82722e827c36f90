/*
 * An immutable holder whose fields keep the server's snake_case names, and so do the getters such
 * as getImg_url. All four values, including the strategy and open-mode codes, are plain strings,
 * and none is checked here.
 */
package com.qihoo.qihooloannavigation.utils;

import com.squareup.moshi.JsonClass;

/**
 * One splash advertisement from the server: its image, its link, the display strategy and how the
 * link opens. Read and written by SplashInfoJsonAdapter.
 */
@JsonClass(generateAdapter = true)
public final class SplashInfo {
    private final String img_url;
    private final String link_url;
    private final String adv_type;
    private final String view_type;

    public SplashInfo(String img_url, String link_url, String adv_type, String view_type) {
        this.img_url = img_url;
        this.link_url = link_url;
        this.adv_type = adv_type;
        this.view_type = view_type;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getAdv_type() {
        return adv_type;
    }

    public String getView_type() {
        return view_type;
    }
}
