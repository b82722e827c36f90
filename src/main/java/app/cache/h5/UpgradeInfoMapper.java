package app.cache.h5;

import app.json.JsonExtractor;

import com.qihoo.qihooloannavigation.utils.upgrade.H5UpgradeInfo;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class UpgradeInfoMapper<T, R> implements Function {
    public static final UpgradeInfoMapper INSTANCE = new UpgradeInfoMapper<>();

    @Override
    public Object apply(Object o) {
        String jsonString = (String) o;
        String extractString = JsonExtractor.INSTANCE.extractString(jsonString, "", new String[]{"data", "download_url"});
        String extractString2 = JsonExtractor.INSTANCE.extractString(jsonString, "", new String[]{"data", "version"});
        return Observable.just(new H5UpgradeInfo(extractString, extractString2));
    }
}
