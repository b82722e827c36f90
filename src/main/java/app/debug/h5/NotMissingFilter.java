/*
 * Lets an item through unless the ObjectRef holds "-1", the marker FileExtensionConsumer writes
 * when nothing matches. The item itself is never inspected.
 */
package app.debug.h5;

public final class NotMissingFilter<T> implements io.reactivex.functions.Predicate {
    public final kotlin.jvm.internal.Ref.ObjectRef extensionRef;

    @Override
    public boolean test(Object file) {
        return !kotlin.jvm.internal.Intrinsics.areEqual(extensionRef.element, "-1");
    }

    public NotMissingFilter(kotlin.jvm.internal.Ref.ObjectRef extensionRef) {
        this.extensionRef = extensionRef;
    }
}
