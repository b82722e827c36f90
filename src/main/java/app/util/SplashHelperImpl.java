/*
 * Fetches, stores and reads back the splash advertisement. updateSplashInfo requests the list on
 * io, and saveSplashInfo stores its first entry as Moshi JSON. When that entry's image is not
 * cached yet, saveSplashInfo fetches it into the disk cache. getSplashInfo and loadSplashBitmap
 * later read both back from the prefs and the cache. Changing a key or folder field makes data
 * stored earlier unreachable.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.env.MiaojieConfigsImpl;
import app.json.JsonExtractor;

import com.jakewharton.disklrucache.DiskLruCache;
import com.qihoo.qihooloannavigation.appScope.EnvManager;
import com.qihoo.qihooloannavigation.network.JKResponse;
import com.qihoo.qihooloannavigation.utils.SplashInfo;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

/**
 * Keeps the splash advertisement: its info in the prefs {@link #prefsName} and its image in the
 * disk cache {@link #cacheDir} (CacheUtils/CacheFetchFunction). SplashFragment reads the shown
 * time ({@link #adShownTimeKey}) and the click time ({@link #strategyTimeKey}, written by
 * SplashClickListener) to apply the display strategy.
 */
public final class SplashHelperImpl implements SplashHelper {
    public Context context;
    public EnvManager envManager;

    public final String prefsName = "miaojie_splash";
    public final String splashInfoKey = "splash_info";
    public final String adShownTimeKey = "splash_ad_shown_time";
    public final String strategyTimeKey = "splash_ad_click_time";
    public final String cacheDir = "splash";

    public SplashHelperImpl(Context context, EnvManager envManager) {
        this.context = context;
        this.envManager = envManager;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    @Override
    public SplashInfo getSplashInfo() {
        // A missing or empty entry means no splash. The catch below also turns JSON that the Moshi
        // adapter cannot read into null.
        String json = prefs().getString(splashInfoKey, null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return JsonExtractor.INSTANCE.getMoshi().adapter(SplashInfo.class).fromJson(json);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public Bitmap loadSplashBitmap() {
        SplashInfo info = getSplashInfo();
        if (info == null || info.getImg_url() == null) {
            return null;
        }
        // The cache is opened on every call and closed in the outer finally; a null from openCache
        // means no image.
        DiskLruCache cache = CacheUtils.INSTANCE.openCache(context, cacheDir, 1, 10 * 1024 * 1024);
        if (cache == null) {
            return null;
        }
        try {
            // The entry key is CacheUtils.md5 of the image url, not the url itself.
            DiskLruCache.Snapshot snapshot = cache.get(CacheUtils.INSTANCE.md5(info.getImg_url()));
            if (snapshot == null) {
                return null;
            }
            try {
                // decodeStream gives null for data it cannot decode. The snapshot is closed before
                // the cache, even when decoding throws.
                return BitmapFactory.decodeStream(snapshot.getInputStream(0));
            } finally {
                snapshot.close();
            }
        } catch (Exception e) {
            return null;
        } finally {
            try {
                cache.close();
            } catch (java.io.IOException ignored) {
            }
        }
    }

    @Override
    public void updateSplashInfo() {
        MiaojieConfigsImpl config = envManager.getMiaojieConfigs();
        // Errors are only logged; a null message is logged as the text "null" by String.valueOf.
        // The emitted snapshot is closed at once, since only its caching matters.
        envManager.getApiPrjService()
                .getSplashScreen(config.getAppVersion(), config.getH5Version(), config.getAppId(), context.getPackageName())
                .subscribeOn(Schedulers.io())
                .flatMap(this::saveSplashInfo)
                .subscribe(snapshot -> snapshot.close(), error -> Timber.e(String.valueOf(error.getMessage())));
    }

    /** Stores the first splash info of the answer (none clears it) and caches its image when it is not cached yet. */
    Observable<DiskLruCache.Snapshot> saveSplashInfo(JKResponse<List<SplashInfo>> response) {
        // Without data, or with an empty list, the stored info is removed so no splash is shown;
        // for data [A, B] only A is kept.
        List<SplashInfo> data = response.getData();
        SplashInfo info = data == null || data.isEmpty() ? null : data.get(0);
        if (info == null) {
            prefs().edit().remove(splashInfoKey).apply();
            return Observable.empty();
        }
        String json = JsonExtractor.INSTANCE.getMoshi().adapter(SplashInfo.class).toJson(info);
        prefs().edit().putString(splashInfoKey, json).apply();
        String imgUrl = info.getImg_url();
        // With no image url, or an image already cached, the Observable ends empty and nothing is
        // downloaded, but the prefs are still updated above.
        if (imgUrl == null || imgUrl.isEmpty() || CacheUtils.INSTANCE.isCached(context, imgUrl, cacheDir)) {
            return Observable.empty();
        }
        // CacheFetchFunction emits a cache snapshot for the url, which updateSplashInfo closes.
        return Observable.just(imgUrl).flatMap(new CacheFetchFunction(context, cacheDir, imgUrl));
    }
}
