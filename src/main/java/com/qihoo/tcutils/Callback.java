/*
 * Declares a one-method interface, so a lambda can receive the value.
 */
package com.qihoo.tcutils;

/**
 * Receives one result of type T.
 */
public interface Callback<T> {
    void onResult(T result);
}
