/*
 * Comparator for File objects. A directory sorts before a regular file and the reverse pair gives
 * 1; every other pair is ordered by String.compareTo on the names. That is case-sensitive, so
 * "B.txt" comes before "a.txt". A null argument throws NullPointerException.
 */
package app.util;

import java.io.File;
import java.util.Comparator;

// Orders directories before files, then by name.
public final class FileNameComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        File first = (File) o1;
        File second = (File) o2;
        if (first == null) {
            throw null;
        } else if (second == null) {
            throw null;
        } else if (first.isDirectory() && second.isFile()) {
            return -1;
        } else {
            if (first.isFile() && second.isDirectory()) {
                return 1;
            }
            String firstName = first.getName();
            String secondName = second.getName();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(secondName, "o2.name");
            return firstName.compareTo(secondName);
        }
    }
}
