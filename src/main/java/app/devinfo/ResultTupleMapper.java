/*
 * Adds the compressed image string, kept from construction, to the (fileId, filePath) pair from
 * the big-file manager, giving the triple SuccessCallback unpacks.
 */
package app.devinfo;

import kotlin.Pair;
import kotlin.Triple;
import io.reactivex.functions.Function;

public final class ResultTupleMapper<T, R> implements Function<T, R> {
    public final String compressedImage;

    public ResultTupleMapper(String compressedImage) {
        this.compressedImage = compressedImage;
    }

    @Override
    public Object apply(Object value) {
        Pair pair = (Pair) value;
        return new Triple<>((String) pair.getFirst(), (String) pair.getSecond(), this.compressedImage);
    }
}
