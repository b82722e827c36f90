package com.qihoo.qihooloannavigation.utils.upgrade;

import app.cache.h5.H5ResourceConfig;
import app.util.ProgressListener;

import io.reactivex.Observable;

import java.io.File;

import kotlin.Pair;

/**
 * The local H5 package: the bundled package unpacked on first start, upgrades from the backend,
 * and the paths of the installed pages. Implemented by app.util.upgrade.H5ResManagerImpl.
 */
public interface H5ResManager {

    /** Paths and versions of the installed package. */
    H5ResourceConfig getLocalH5Helper();

    /** The installed package's version (first) and the bundled package's version (second). */
    Pair<String, String> getLocalResInfo();

    /** True when the bundled package is newer than the installed one, or nothing is installed. */
    boolean needsPrepare(Pair<String, String> localResInfo);

    /** Unpacks the bundled package into the web root; emits true when done. */
    Observable<Boolean> prepareLocalRes();

    /** Asks the backend for a newer package (upgrade/checkH5). */
    Observable<H5UpgradeInfo> checkH5Upgrade();

    /** Downloads the package; emits (version, zip file). Progress is reported in percent. */
    Observable<Pair<String, File>> updateZip(H5UpgradeInfo upgradeInfo, ProgressListener progressListener);

    /** Unpacks a downloaded package into the web root and records its version; emits true. */
    Observable<Boolean> unZip(File zipFile, String version);

    /** The web root the package is installed in: {@code <filesDir>/h5ResourceHome/miaojie}. */
    String getRootDir();

    /** A page path becomes the installed file's URL; a full URL is returned as it is. */
    String resolveUrl(String url);
}
