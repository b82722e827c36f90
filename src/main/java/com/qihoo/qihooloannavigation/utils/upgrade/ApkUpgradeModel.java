/*
 * An immutable server answer with snake_case fields. Every value, force_upgrade included, is kept
 * as a string, and this class reads only download_url and version.
 */
package com.qihoo.qihooloannavigation.utils.upgrade;

import com.squareup.moshi.JsonClass;

/**
 * The server's answer to the APK upgrade check. Read and written by ApkUpgradeModelJsonAdapter.
 */
@JsonClass(generateAdapter = true)
public final class ApkUpgradeModel {
    private final String force_upgrade;
    private final String download_url;
    private final String version;
    private final String upgrade_desc;

    public ApkUpgradeModel(String force_upgrade, String download_url, String version, String upgrade_desc) {
        this.force_upgrade = force_upgrade;
        this.download_url = download_url;
        this.version = version;
        this.upgrade_desc = upgrade_desc;
    }

    public String getForce_upgrade() {
        return force_upgrade;
    }

    public String getDownload_url() {
        return download_url;
    }

    public String getVersion() {
        return version;
    }

    public String getUpgrade_desc() {
        return upgrade_desc;
    }

    /** An upgrade is offered when the answer names both the APK's download URL and its version. */
    public boolean isUpgradeEnable() {
        // Whitespace-only counts as missing: download_url "a.apk" with version "   " gives false.
        // force_upgrade and upgrade_desc play no part.
        return download_url != null && !download_url.trim().isEmpty() && version != null && !version.trim().isEmpty();
    }
}
