package app.devinfo;

import java.io.File;

import io.reactivex.Observable;
import kotlin.Pair;

/**
 * The bridge's big-file store. JsBigFileManagerImpl implements it.
 */
public interface JsBigFileManager {
    /** Deletes the files whose life time has run out, and their rows. */
    void cleanLifeTimeFinishedFiles();

    /** Writes the string to a new file kept for lifeTime ms; emits its file id and its URI. */
    Observable<Pair<String, String>> generateBigFileAndGetFileIdToWebRootFilePath(String string, long lifeTime);

    /** Emits the file stored under the id (a file with an empty path for an unknown id). */
    Observable<File> getBigFile(String fileId);
}
