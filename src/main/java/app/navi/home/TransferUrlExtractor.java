/*
 * RxJava mapper that turns a JKResponse into the string stored under the transfer key of its data
 * map.
 */
package app.navi.home;

import com.qihoo.qihooloannavigation.network.JKResponse;

import java.util.Map;

public final class TransferUrlExtractor<T, R> implements io.reactivex.functions.Function<T, R> {
    public static final TransferUrlExtractor INSTANCE = new TransferUrlExtractor();

    @Override
    public final Object apply(Object value) {
        JKResponse response = (JKResponse) value;
        // The default is the empty string, so a null data map or a missing transfer entry yields
        // "" rather than null. A non-Map data object or a non-String entry throws
        // ClassCastException.
        String transferUrl = "";
        Map map = (Map) response.getData();
        if (map != null) {
            String transfer = (String) map.get("transfer");
            if (transfer != null) {
                transferUrl = transfer;
            }
        }
        return transferUrl;
    }
}
