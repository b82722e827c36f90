/*
 * Stateless singleton that maps a File to an open FileInputStream. The checked exception for a
 * missing file is rethrown without being declared, so RxJava passes it downstream as an error. The
 * stream is handed on still open for the next stage to use.
 */
package app.debug.h5;

import java.io.File;
import java.io.FileInputStream;

public final class FileInputStreamMapper<T, R> implements io.reactivex.functions.Function<T, R> {
    public static final FileInputStreamMapper INSTANCE = new FileInputStreamMapper<>();

    @Override
    public Object apply(Object value) {
        try {
            File file = (File) value;
            return new FileInputStream(file);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows the checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
