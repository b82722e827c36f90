/*
 * Makes new instances by reflectively calling a stored method with the target class and
 * Object.class as its two arguments.
 */
package app.json;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MethodFactory<T> extends ObjectFactory<T> {
    public final Method method;
    public final Class<T> type;

    public MethodFactory(Method method, Class<T> type) {
        this.method = method;
        this.type = type;
    }

    @Override
    public T newInstance() throws InvocationTargetException, IllegalAccessException {
        // A null receiver means the method must be static, and the cast to T is unchecked, so a
        // wrong type fails only where the result is used.
        return (T) this.method.invoke(null, new Object[]{this.type, Object.class});
    }

    @Override
    public String toString() {
        return this.type.getName();
    }
}
