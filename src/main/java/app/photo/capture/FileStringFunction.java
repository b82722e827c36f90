/*
 * Rx mapping step bound to the BigFileProcessor given at construction; it turns each big-file
 * bundle into a file string and rejects a null bundle first.
 */
package app.photo.capture;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class FileStringFunction<T, R> implements Function<T, R> {

    public final BigFileProcessor processor;

    public FileStringFunction(BigFileProcessor processor) {
        this.processor = processor;
    }

    @Override
    public Object apply(Object value) {
        // A value of any other type fails this cast with ClassCastException, so only big-file
        // bundles may reach this step.
        BigFileRequestDataBundle bundle = (BigFileRequestDataBundle)value;
        if (bundle == null) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            throw null;
        }
        // Delegates to the subclass's getFileStringFromEntry with the bundle's own web interface
        // and file entry; the result feeds the next mapping step.
        return this.processor.getFileStringFromEntry(bundle.getWebInterface(), bundle.getFileEntry());
    }
}
