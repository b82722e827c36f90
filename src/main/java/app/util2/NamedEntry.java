package app.util2;

import java.util.Map;

/**
 * Holds a name that is fixed at construction.
 */
public class NamedEntry {
    public final String name;

    public NamedEntry(String str, Map<String, String> map) {
        this.name = str;
    }
}
