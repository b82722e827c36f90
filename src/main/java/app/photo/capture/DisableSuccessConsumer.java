package app.photo.capture;

public final class DisableSuccessConsumer<T> implements o.c.t.c {

    public static final DisableSuccessConsumer INSTANCE = new DisableSuccessConsumer<>();

    public DisableSuccessConsumer() {
    }

    @Override
    public void a(Object obj) {
        BigFileRequestDataBundle bundle = (BigFileRequestDataBundle)obj;
        // Switches the web interface off before the file path is resolved.
        bundle.getWebInterface().setEnabled(false);
    }
}
