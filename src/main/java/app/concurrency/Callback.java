/*
 * A single-method interface through which a result of type T is delivered.
 */
package app.concurrency;

public interface Callback<T> {
    void deliver(final T result);
}
