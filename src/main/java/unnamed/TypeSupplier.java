package unnamed;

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

    public TypeSupplier(int i, Object obj) {
        super(0);
        this.mode = i;
        this.descriptor = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ReceiverParameterDescriptor result = ((CallableDescriptor) this.descriptor).getDispatchReceiverParameter();
                if (result != null) {
                    return result;
                }
                throw null;
            case 1:
                ReceiverParameterDescriptor result2 = ((CallableDescriptor) this.descriptor).getExtensionReceiverParameter();
                if (result2 != null) {
                    return result2;
                }
                throw null;
            default:
                throw null;
        }
    }
}
