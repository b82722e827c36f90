/*
 * Stateless Rx consumer, shared as INSTANCE, run only for its effect on a big-file bundle; it
 * changes nothing but that bundle's web interface.
 */
package app.photo.capture;

import io.reactivex.functions.Consumer;

public final class DisableWebInterfaceConsumer<T> implements Consumer {

    public static final DisableWebInterfaceConsumer INSTANCE = new DisableWebInterfaceConsumer<>();

    public DisableWebInterfaceConsumer() {
    }

    @Override
    public void accept(Object value) {
        BigFileRequestDataBundle bundle = (BigFileRequestDataBundle)value;
        // Switches the web interface off before the file path is resolved.
        bundle.getWebInterface().setEnabled(false);
    }
}
