package app.startup;

public final class NoOpConsumer<T> implements o.c.t.c {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    /**
     * Swallows the error, so a failure is neither logged nor rethrown.
     */
    @Override
    public void a(Object obj) {
        Throwable th = (Throwable) obj;
    }
}
