package app.photo.capture;

public final class PhotoBigFileJsHelperProvider implements n.c.b {

    public final p.a.a_2<PhotoBigFileJsHelper> photoHelperProvider;

    public PhotoBigFileJsHelperProvider(p.a.a_2<PhotoBigFileJsHelper> photoHelperProvider) {
        this.photoHelperProvider = photoHelperProvider;
    }

    /**
     * Creates a new dispatcher on each call and sets its photo helper from the provider before
     * returning it.
     */
    @Override
    public Object get() {
        BigFileJsEntryDispatcher bigFileJsEntryDispatcher = new BigFileJsEntryDispatcher();
        bigFileJsEntryDispatcher.photoBigFileJsHelper = (PhotoBigFileJsHelper) this.photoHelperProvider.get();

        return bigFileJsEntryDispatcher;
    }
}
