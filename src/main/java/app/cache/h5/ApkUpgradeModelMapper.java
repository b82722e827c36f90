/*
 * Turns an upgrade-check JSON response into an ApkUpgradeModel built from four string fields of
 * its data object.
 */
package app.cache.h5;

import app.json.JsonExtractor;

import com.qihoo.qihooloannavigation.utils.upgrade.ApkUpgradeModel;

import io.reactivex.functions.Function;

import java.util.Map;

public final class ApkUpgradeModelMapper<T, R> implements Function<T, R> {
    public static final ApkUpgradeModelMapper INSTANCE = new ApkUpgradeModelMapper<>();

    @Override
    public Object apply(Object value) {
        String response = (String) value;
        // Keys absent from the extracted map come through as null model fields rather than raising
        // an error.
        Map<String, String> data = JsonExtractor.INSTANCE.extractMap(response, new String[]{"data"});
        return new ApkUpgradeModel(data.get("force_upgrade"), data.get("download_url"),
                data.get("version"), data.get("upgrade_desc"));
    }
}
