/*
 * Keeps the H5 package on disk. prepareLocalRes installs the zip bundled in the assets.
 * checkH5Upgrade asks the backend for a newer version, updateZip downloads it into the cache
 * folder, and unZip installs that download. Every install goes through install, which extracts
 * into the web root taken from H5ResourceConfig before it records the version. If extraction
 * throws, the recorded version stays as it was. resolveUrl maps relative page urls onto the same
 * root. The Observables do not pick a scheduler, so the subscriber chooses where the work runs.
 */
package app.util.upgrade;

import android.content.Context;
import android.net.Uri;

import app.cache.h5.ApiRequestMapper;
import app.cache.h5.DownloadHolder;
import app.cache.h5.H5Config;
import app.cache.h5.H5ResourceConfig;
import app.cache.h5.ProgressForwarder;
import app.cache.h5.UpgradeInfoMapper;
import app.network.download.DownloadHelper;
import app.util.ProgressListener;
import app.util.WebThemeManager;
import app.util.WebThemeSource;
import app.util.ZipExtractor;

import com.qihoo.qihooloannavigation.appScope.EnvManager;
import com.qihoo.qihooloannavigation.utils.upgrade.H5ResManager;
import com.qihoo.qihooloannavigation.utils.upgrade.H5UpgradeInfo;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.text.Regex;

/**
 * The local H5 package. Built by app.cache.h5.H5ServiceFactory, which sets the four fields.
 */
public final class H5ResManagerImpl implements H5ResManager {
    /** The folder of the bundled package in the assets. */
    public static final String ASSET_DIR = "miaojie_local_resource";

    public Context context;
    public EnvManager envManager;
    public H5Config h5Config;
    public WebThemeSource webThemeSource;

    public Context getContext() {
        return context;
    }

    public EnvManager getEnvManager() {
        return envManager;
    }

    @Override
    public H5ResourceConfig getLocalH5Helper() {
        // h5Config must be an H5ResourceConfig; the cast throws otherwise.
        return (H5ResourceConfig) h5Config;
    }

    @Override
    public Pair<String, String> getLocalResInfo() {
        // first is the installed version and second the one bundled in the assets, the order
        // needsPrepare compares.
        return new Pair<>(getLocalH5Helper().getCurrentH5Version(), getLocalH5Helper().getAssetH5Version());
    }

    /**
     * Equal versions, or an installed download newer than the assets, give false, so the assets
     * are unpacked only when they are newer.
     */
    @Override
    public boolean needsPrepare(Pair<String, String> localResInfo) {
        // Versions are 14-digit time stamps, so the text order is the time order; "-1" (nothing
        // installed) sorts before any of them.
        return localResInfo.getFirst().compareTo(localResInfo.getSecond()) < 0;
    }

    @Override
    public Observable<Boolean> prepareLocalRes() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                String assetVersion = getLocalH5Helper().getAssetH5Version();
                String zipName = null;
                // Takes the first asset named like <prefix>_loan_<14 digits>.zip whose name
                // contains the bundled version.
                for (String fileName : context.getAssets().list(ASSET_DIR)) {
                    if (new Regex("(.+)_loan_\\d{14}.zip").matches(fileName) && fileName.contains(assetVersion)) {
                        zipName = fileName;
                        break;
                    }
                }
                install(context.getAssets().open(ASSET_DIR + "/" + zipName), assetVersion);
                return true;
            }
        });
    }

    @Override
    public Observable<H5UpgradeInfo> checkH5Upgrade() {
        // The device id is read when checkH5Upgrade is called, not when the Observable is
        // subscribed.
        String deviceId = envManager.getMiaojieConfigs().deviceInfoHelper.getDeviceId();
        return Observable.just(getLocalH5Helper().getCurrentH5Version())
                .flatMap(new ApiRequestMapper(this, deviceId))
                .flatMap(UpgradeInfoMapper.INSTANCE);
    }

    @Override
    public Observable<Pair<String, File>> updateZip(final H5UpgradeInfo upgradeInfo, ProgressListener progressListener) {
        DownloadHolder holder = new DownloadHolder(progressListener);
        // Version v gives <cacheDir>/h5Download/h5_v.zip, so downloading the same version again
        // targets the same file.
        String zipPath = context.getCacheDir().getPath() + File.separator + "h5Download" + File.separator
                + "h5_" + upgradeInfo.getVersion() + ".zip";
        return DownloadHelper.Companion.create(new ProgressForwarder(holder))
                .download(upgradeInfo.getDownloadUrl(), zipPath)
                .map(new Function<File, Pair<String, File>>() {
                    @Override
                    public Pair<String, File> apply(File file) {
                        // Pairs the version with the file, the (first, second) order that
                        // onLocalPageNotFound reads.
                        return new Pair<>(upgradeInfo.getVersion(), file);
                    }
                });
    }

    @Override
    public Observable<Boolean> unZip(final File zipFile, final String version) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // fromCallable defers opening and extracting until subscription, and any exception
                // arrives as onError.
                install(new FileInputStream(zipFile), version);
                return true;
            }
        });
    }

    /**
     * Unpacks a package into the web root, records its version (also in the app's configs) and
     * drops the cached theme, so the package's app_config.json is read again.
     */
    public void install(InputStream zipStream, String version) {
        ZipExtractor.INSTANCE.extractZip(zipStream, getRootDir());
        getLocalH5Helper().setCurrentH5Version(version);
        // The app configs' H5 version is what SplashHelperImpl sends with its splash request.
        envManager.getMiaojieConfigs().setH5Version(version);
        ((WebThemeManager) webThemeSource).refresh();
    }

    @Override
    public String getRootDir() {
        return getLocalH5Helper().getWebRoot();
    }

    @Override
    public String resolveUrl(String url) {
        if (url == null || Uri.parse(url).getScheme() != null) {
            return url;
        }
        String path = url;
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return "file://" + getRootDir() + "/" + path;
    }
}
