/*
 * Parses an H5 upgrade JSON string into an H5UpgradeInfo holding the data object's download URL
 * and version.
 */
package app.cache.h5;

import app.json.JsonExtractor;

import com.qihoo.qihooloannavigation.utils.upgrade.H5UpgradeInfo;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class UpgradeInfoMapper<T, R> implements Function {
    public static final UpgradeInfoMapper INSTANCE = new UpgradeInfoMapper<>();

    @Override
    public Object apply(Object value) {
        String jsonString = (String) value;
        // An empty string is given as the fallback for a missing field.
        String downloadUrl = JsonExtractor.INSTANCE.extractString(jsonString, "", new String[]{"data", "download_url"});
        String version = JsonExtractor.INSTANCE.extractString(jsonString, "", new String[]{"data", "version"});
        // The result is wrapped in a one-item Observable, so this function suits flatMap rather
        // than map.
        return Observable.just(new H5UpgradeInfo(downloadUrl, version));
    }
}
