/*
 * Reads this class's desired assertion status once, when the class is initialised, and keeps the
 * flag fixed afterwards.
 */
package kt.runtime;

public final class AssertionConfig {
    public static final boolean assertionsEnabled;

    static {
        assertionsEnabled = AssertionConfig.class.desiredAssertionStatus();
    }
}
