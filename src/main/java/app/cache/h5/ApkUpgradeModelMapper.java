package app.cache.h5;

import app.json.JsonExtractor;

import com.qihoo.qihooloannavigation.utils.upgrade.ApkUpgradeModel;

import io.reactivex.functions.Function;

import java.util.Map;

public final class ApkUpgradeModelMapper<T, R> implements Function<T, R> {
    public static final ApkUpgradeModelMapper INSTANCE = new ApkUpgradeModelMapper<>();

    @Override
    public Object apply(Object o) {
        String response = (String) o;
        Map<String, String> extractMap = JsonExtractor.INSTANCE.extractMap(response, new String[]{"data"});
        return new ApkUpgradeModel(extractMap.get("force_upgrade"), extractMap.get("download_url"),
                extractMap.get("version"), extractMap.get("upgrade_desc"));
    }
}
