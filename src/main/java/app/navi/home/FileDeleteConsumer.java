package app.navi.home;

import java.io.File;

public final class FileDeleteConsumer<T> implements o.c.t.c {

    public final File file;

    @Override
    public void a(Object obj) {
        this.file.delete();
    }

    public FileDeleteConsumer(File file) {
        this.file = file;
    }
}
