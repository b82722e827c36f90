// Stand-in for the platform library's CollectionUtils (not served here): only the comparison that
// app.json.EntryKeyComparator calls.
package com.platform.core.services.common.util;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** Orders two strings, null first. */
    public static int compare(String left, String right) {
        if (left == null) {
            return right == null ? 0 : -1;
        }
        if (right == null) {
            return 1;
        }
        return left.compareTo(right);
    }
}
