package app.navi.home;

import com.qihoo.qihooloannavigation.network.JKResponse;

import java.util.Map;

public final class TransferUrlExtractor<T, R> implements io.reactivex.functions.Function<T, R> {
    public static final TransferUrlExtractor INSTANCE = new TransferUrlExtractor();

    @Override
    public final Object apply(Object obj) {
        JKResponse jKResponse = (JKResponse) obj;
        String str = "";
        Map map = (Map) jKResponse.getData();
        if (map != null) {
            String str2 = (String) map.get("transfer");
            if (str2 != null) {
                str = str2;
            }
        }
        return str;
    }
}
