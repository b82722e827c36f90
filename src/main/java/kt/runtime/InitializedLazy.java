/*
 * A Lazy whose value is supplied to the constructor and never changes, so isInitialized always
 * returns true. When the value is null, toString returns "null".
 */
package kt.runtime;

import java.io.Serializable;

import kotlin.Lazy;

public final class InitializedLazy<T> implements Lazy<T>, Serializable {
    public final T value;

    @Override
    public String toString() {
        return String.valueOf(getValue());
    }

    public InitializedLazy(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return this.value;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }
}
