/*
 * A Lazy that calls its initializer on the first getValue and then returns the cached result. A
 * sentinel in value means "not computed yet", so a null result still counts as initialised, and
 * toString never triggers the computation.
 */
package kt.runtime;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

import java.io.Serializable;

import kotlin.Lazy;

public final class LazyInit<T> implements Lazy<T>, Serializable {
    public Function0<? extends T> initializer;
    public Object value = UNINITIALIZED_VALUE.INSTANCE;

    @Override
    public String toString() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    public LazyInit(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    public T getValue() {
        if (this.value == UNINITIALIZED_VALUE.INSTANCE) {
            Function0<? extends T> initializer = this.initializer;
            if (initializer == null) {
                throw new NullPointerException();
            }
            // If invoke throws, neither field has been changed yet, so the next call retries. Once
            // it succeeds, the initializer is dropped, and later calls only read value.
            this.value = initializer.invoke();
            this.initializer = null;
        }
        return (T) this.value;
    }

    @Override
    public boolean isInitialized() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE;
    }
}
