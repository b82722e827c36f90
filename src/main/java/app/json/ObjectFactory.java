/*
 * Abstract source of new T instances; newInstance passes on the reflection exceptions a
 * constructor or method call can raise.
 */
package app.json;

import java.lang.reflect.InvocationTargetException;

/**
 * Creates new instances of T (ConstructorFactory and MethodFactory are its kinds).
 */
public abstract class ObjectFactory<T> {
    public abstract T newInstance() throws InvocationTargetException, IllegalAccessException, InstantiationException;
}
