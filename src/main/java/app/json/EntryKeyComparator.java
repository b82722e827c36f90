package app.json;

import com.platform.core.services.common.util.CollectionUtils;

import java.util.Comparator;
import java.util.Map;

/**
 * Comparator for comparing two Entries of Map<String,String> by their keys
 */
public final class EntryKeyComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T left, T right) {
        // Both arguments must be Map.Entry instances, or the cast throws ClassCastException.
        return CollectionUtils.compare(((Map.Entry<String, String>) left).getKey(), ((Map.Entry<String, String>) right).getKey());
    }
}
