/*
 * An immutable pair of two values with null-aware, component-wise equality and hashing.
 */
package kt.runtime;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        // Two pairs are equal when both components match through Intrinsics.areEqual. The cast is
        // raw, so the type arguments are never compared.
        if (this != obj) {
            if (obj instanceof Pair) {
                Pair pair = (Pair) obj;
                if (Intrinsics.areEqual(this.first, pair.first) && Intrinsics.areEqual(this.second, pair.second)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int secondHash = 0;
        Object firstValue = this.first;
        // A null component hashes as 0. For example, first=1 and second=2 give 1*31+2 = 33.
        int hashCode = (firstValue != null ? firstValue.hashCode() : 0) * 31;
        Object secondValue = this.second;
        if (secondValue != null) {
            secondHash = secondValue.hashCode();
        }
        return hashCode + secondHash;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Produces text such as "(1, 2)".
        stringBuilder.append('(');
        stringBuilder.append(this.first);
        stringBuilder.append(", ");
        stringBuilder.append(this.second);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
