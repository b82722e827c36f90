/*
 * RxJava consumer that deletes its file whenever it receives a value. It ignores the value and the
 * result of delete().
 */
package app.progress;

import io.reactivex.functions.Consumer;

import java.io.File;

public final class DeleteFileOnSuccess<T> implements Consumer {

    public final File file;

    @Override
    public void accept(Object ignored) {
        file.delete();

    }


    public DeleteFileOnSuccess(File file) {
        this.file = file;
    }
}
