/*
 * Supplies a receiver parameter of a callable descriptor when invoked. The descriptor is stored
 * untyped and cast only inside invoke, so a wrong type shows up there as a ClassCastException, not
 * at construction.
 */
package app.reflect;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;

/**
 * Zero-argument supplier over descriptor. Mode 0 reads the dispatch receiver and mode 1 the extension receiver. A null result
 * ends in throw null, so callers never receive null.
 */
public final class TypeSupplier extends Lambda implements Function0 {
    public final Object descriptor;
    public final int mode;

    public TypeSupplier(int mode, Object descriptor) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.mode = mode;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Each call reads the descriptor again; no receiver is cached between invocations.
                ReceiverParameterDescriptor dispatchReceiver = ((CallableDescriptor) this.descriptor).getDispatchReceiverParameter();
                if (dispatchReceiver != null) {
                    return dispatchReceiver;
                }
                throw null;
            case 1:
                ReceiverParameterDescriptor extensionReceiver = ((CallableDescriptor) this.descriptor).getExtensionReceiverParameter();
                if (extensionReceiver != null) {
                    return extensionReceiver;
                }
                throw null;
            default:
                // Any mode other than 0 or 1 throws a NullPointerException through throw null.
                throw null;
        }
    }
}
