/*
 * Dagger factory whose shared INSTANCE returns a new, empty ActivityStack on each call to get().
 */
package app.env;

public final class ActivityStackFactory implements dagger.internal.Factory {
    public static final ActivityStackFactory INSTANCE = new ActivityStackFactory();

    @Override
    public Object get() {
        return new ActivityStack();
    }
}
