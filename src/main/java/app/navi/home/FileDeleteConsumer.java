/*
 * Consumer that deletes the file it was built with whenever any value arrives. The value is
 * ignored, and File.delete's boolean result is discarded.
 */
package app.navi.home;

import java.io.File;

public final class FileDeleteConsumer<T> implements io.reactivex.functions.Consumer {

    public final File file;

    @Override
    public void accept(Object ignored) {
        this.file.delete();
    }

    public FileDeleteConsumer(File file) {
        this.file = file;
    }
}
