// The Walle library's Pair (two values, compared element-wise).
package com.meituan.android.walle;

public final class Pair<A, B> {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality needs the same class and element-wise equals, with two nulls counted as equal.
        if (obj == null || Pair.class != obj.getClass()) {
            return false;
        }
        Pair pair = (Pair) obj;
        A a = this.first;
        if (a == null) {
            if (pair.first != null) {
                return false;
            }
        } else if (!a.equals(pair.first)) {
            return false;
        }
        B b = this.second;
        Object b2 = pair.second;
        if (b == null) {
            if (b2 != null) {
                return false;
            }
        } else if (!b.equals(b2)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        A a = this.first;
        int i = 0;
        // Result is (h(first) + 31) * 31 + h(second), with null hashing to 0. Both null gives 961.
        // Hashes 1 and 2 give 994. Overflow wraps.
        int hashCode = ((a == null ? 0 : a.hashCode()) + 31) * 31;
        B b = this.second;
        if (b != null) {
            i = b.hashCode();
        }
        return hashCode + i;
    }
}
