/*
 * A single-method callback that delivers one result of type T.
 */
package com.torsavio.library.common.util;

public interface ResultCallback<T> {
    void onResult(T result);
}
