/*
 * Lazily builds one shared T from an argument of type A and caches it. Once the value is set,
 * getInstance returns it without locking; otherwise it locks, checks again, runs the creator and
 * stores the result, so later arguments are ignored.
 */
package com.qihoo.qihooloannavigation.utils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class SingletonHolder<T, A> {
    /**
     * Volatile so the unlocked read in getInstance sees a fully published value.
     */
    public volatile T instance;
    public Function1<? super A, ? extends T> creator;

    public SingletonHolder(Function1<? super A, ? extends T> creator) {
        if (creator == null) {
            Intrinsics.checkParameterIsNotNull(creator, "creator");
            throw null;
        }
        this.creator = creator;
    }

    public final T getInstance(A arg) {
        T instance = this.instance;
        if (instance != null) {
            return instance;
        }
        synchronized (this) {
            T current = this.instance;
            if (current == null) {
                Function1<? super A, ? extends T> creator = this.creator;
                if (creator == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                current = creator.invoke(arg);
                this.instance = current;
                // The creator is only needed once; release it
                this.creator = null;
            }
            return current;
        }
    }
}
