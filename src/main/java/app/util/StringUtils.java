/*
 * Both builders rely on StringBuilder.append, so null parts show as "null", and concat("a", 1,
 * null) gives "a1null". join keeps whatever the builder already held.
 */
package app.util;

/**
 * Small string builders.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** Appends the parts to the builder and returns its text. */
    public static String join(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** The parts one after the other. */
    public static String concat(Object... parts) {
        return join(new StringBuilder(), parts);
    }
}
