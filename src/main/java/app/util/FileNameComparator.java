package app.util;

import java.io.File;
import java.util.Comparator;

// Orders directories before files, then by name.
public final class FileNameComparator implements Comparator {
    /**
     * Null arguments throw. A directory sorts before a file. Otherwise, including paths that are
     * neither, names compare case-sensitively, so "B" comes before "a".
     */
    @Override
    public int compare(Object o1, Object o2) {
        File file = (File) o1;
        File file2 = (File) o2;
        if (file == null) {
            throw null;
        } else if (file2 == null) {
            throw null;
        } else if (file.isDirectory() && file2.isFile()) {
            return -1;
        } else {
            if (file.isFile() && file2.isDirectory()) {
                return 1;
            }
            String name = file.getName();
            String name2 = file2.getName();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name2, "o2.name");
            return name.compareTo(name2);
        }
    }
}
