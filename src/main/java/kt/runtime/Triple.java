/*
 * An immutable triple of three values. It compares, hashes and prints component by component, like
 * Pair, and a null component is treated as hash 0.
 */
package kt.runtime;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Triple<A, B, C> implements Serializable {
    public final A first;
    public final B second;
    public final C third;

    public Triple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object obj) {
        // Two triples are equal only when all three components match through Intrinsics.areEqual.
        // A reference to itself returns true immediately.
        if (this != obj) {
            if (obj instanceof Triple) {
                Triple triple = (Triple) obj;
                if (Intrinsics.areEqual(this.first, triple.first) && Intrinsics.areEqual(this.second, triple.second) && Intrinsics.areEqual(this.third, triple.third)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int thirdHash = 0;
        Object firstValue = this.first;
        int hashCode = (firstValue != null ? firstValue.hashCode() : 0) * 31;
        Object secondValue = this.second;
        // The hash is built as (31*h1 + h2)*31 + h3. For example, 1, 2 and 3 give (31+2)*31+3 =
        // 1026.
        hashCode = (hashCode + (secondValue != null ? secondValue.hashCode() : 0)) * 31;
        Object thirdValue = this.third;
        if (thirdValue != null) {
            thirdHash = thirdValue.hashCode();
        }
        return hashCode + thirdHash;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Produces text such as "(1, 2, 3)", with null components printed as "null".
        stringBuilder.append('(');
        stringBuilder.append(this.first);
        stringBuilder.append(", ");
        stringBuilder.append(this.second);
        stringBuilder.append(", ");
        stringBuilder.append(this.third);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
