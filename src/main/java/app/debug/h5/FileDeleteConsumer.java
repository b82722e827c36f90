package app.debug.h5;

import java.io.File;

public final class FileDeleteConsumer<T> implements o.c.t.c {
    public final File file;

    @Override
    public void a(Object result) {
        file.delete();
    }

    public FileDeleteConsumer(File file) {
        this.file = file;
    }
}
