/*
 * Dagger factory for BigFileJsEntryDispatcher, which has a no-argument constructor and takes its
 * PhotoBigFileJsHelper by field.
 */
package app.photo.capture;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BigFileJsEntryDispatcherFactory implements Factory {

    public final Provider<PhotoBigFileJsHelper> photoHelperProvider;

    public BigFileJsEntryDispatcherFactory(Provider<PhotoBigFileJsHelper> photoHelperProvider) {
        this.photoHelperProvider = photoHelperProvider;
    }

    /**
     * Creates a new dispatcher on each call and sets its photo helper from the provider before
     * returning it.
     */
    @Override
    public Object get() {
        BigFileJsEntryDispatcher dispatcher = new BigFileJsEntryDispatcher();
        // Set only after construction, so this field is null while the dispatcher's constructor
        // runs.
        dispatcher.photoBigFileJsHelper = this.photoHelperProvider.get();

        return dispatcher;
    }
}
