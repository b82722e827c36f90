/*
 * An immutable pair of strings that H5ResManager.updateZip takes to fetch a package;
 * isUpgradeEnable uses the same blank rule as ApkUpgradeModel.
 */
package com.qihoo.qihooloannavigation.utils.upgrade;

import com.squareup.moshi.JsonClass;

/**
 * Where to download a newer H5 package, and its version. Read and written by
 * H5UpgradeInfoJsonAdapter.
 */
@JsonClass(generateAdapter = true)
public final class H5UpgradeInfo {
    private final String downloadUrl;
    private final String version;

    public H5UpgradeInfo(String downloadUrl, String version) {
        this.downloadUrl = downloadUrl;
        this.version = version;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getVersion() {
        return version;
    }

    /** An upgrade is offered when both the package's download URL and its version are given. */
    public boolean isUpgradeEnable() {
        // Both values must be non-blank, so version "2" with a null downloadUrl gives false.
        return downloadUrl != null && !downloadUrl.trim().isEmpty() && version != null && !version.trim().isEmpty();
    }
}
