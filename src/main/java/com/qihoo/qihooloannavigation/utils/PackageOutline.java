/*
 * An immutable value holder whose three strings are fixed in the constructor. No equals or
 * hashCode is defined, so two outlines of the same app compare only by identity.
 */
package com.qihoo.qihooloannavigation.utils;

import com.squareup.moshi.JsonClass;

/**
 * An installed app: its name, package name and version name. Read and written by
 * PackageOutlineJsonAdapter.
 */
@JsonClass(generateAdapter = true)
public final class PackageOutline {
    private final String name;
    private final String packageName;
    private final String versionName;

    public PackageOutline(String name, String packageName, String versionName) {
        this.name = name;
        this.packageName = packageName;
        this.versionName = versionName;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVersionName() {
        return versionName;
    }
}
