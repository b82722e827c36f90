package app.photo.capture;

public final class PathResolveFunction<T, R> implements o.c.t.d<T, R> {

    public final BigFileProcessor processor;

    public PathResolveFunction(BigFileProcessor bigFileProcessor) {
        this.processor = bigFileProcessor;
    }

    @Override
    public Object apply(Object obj) {
        BigFileRequestDataBundle bundle = (BigFileRequestDataBundle)obj;
        if (bundle == null) {
            i.z.c.h.a("bundle");
            throw null;
        }
        // Delegates to the subclass's resolvePath with the bundle's own web interface and file
        // entry; the result feeds the next mapping step.
        return this.processor.resolvePath(bundle.getWebInterface(), bundle.getFileEntry());
    }
}
