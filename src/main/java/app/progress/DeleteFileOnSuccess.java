package app.progress;

import java.io.File;

public final class DeleteFileOnSuccess<T> implements o.c.t.c {

    public final File file;

    /**
     * The argument is ignored, and the delete result is dropped, so a failed delete is silent.
     */
    @Override
    public void a(Object aBoolean) {
        file.delete();

    }


    public DeleteFileOnSuccess(File file) {
        this.file = file;
    }
}
