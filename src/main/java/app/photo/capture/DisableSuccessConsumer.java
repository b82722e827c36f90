package app.photo.capture;

import io.reactivex.functions.Consumer;

public final class DisableSuccessConsumer<T> implements Consumer {

    public static final DisableSuccessConsumer INSTANCE = new DisableSuccessConsumer<>();

    public DisableSuccessConsumer() {
    }

    @Override
    public void accept(Object value) {
        BigFileRequestDataBundle bundle = (BigFileRequestDataBundle)value;
        // Switches the web interface off before the file path is resolved.
        bundle.getWebInterface().setEnabled(false);
    }
}
