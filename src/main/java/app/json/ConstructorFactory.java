/*
 * Makes new instances of a type by calling a stored constructor with no arguments, and toString
 * gives the type's name.
 */
package app.json;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class ConstructorFactory<T> extends ObjectFactory<T> {
    public final Constructor<T> constructor;
    public final Class<T> type;

    public ConstructorFactory(Constructor<T> constructor, Class<T> type) {
        this.constructor = constructor;
        this.type = type;
    }

    @Override
    public T newInstance() throws InvocationTargetException, IllegalAccessException, InstantiationException {
        // Reflection treats a null argument array as no arguments, so only a zero-parameter
        // constructor can succeed here.
        return this.constructor.newInstance(null);
    }

    @Override
    public String toString() {
        return this.type.getName();
    }
}
