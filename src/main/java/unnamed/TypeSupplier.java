package unnamed;

import i.a.a.a.c1.b.b;
import i.a.a.a.c1.b.h0;
import i.z.b.a_2;
import i.z.c.h;
import i.z.c.i_2;

/**
 * Zero-argument supplier over descriptor. Mode 0 reads o() and mode 1 reads q(). A null result
 * ends in throw null, so callers never receive null.
 */
public final class TypeSupplier extends i_2 implements a_2 {
    public final Object descriptor;
    public final int mode;

    public TypeSupplier(int i, Object obj) {
        super(0);
        this.mode = i;
        this.descriptor = obj;
    }

    @Override
    public final Object f() {
        switch (this.mode) {
            case 0:
                h0 result = ((b) this.descriptor).o();
                if (result != null) {
                    return result;
                }
                h.a();
                throw null;
            case 1:
                h0 result2 = ((b) this.descriptor).q();
                if (result2 != null) {
                    return result2;
                }
                h.a();
                throw null;
            default:
                throw null;
        }
    }
}
