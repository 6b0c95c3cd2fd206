/*
 * Stateless observer that discards every value. Its shared INSTANCE is attached to the Long
 * selectedSize LiveData.
 */
package app.clean.garbage.ui;

import androidx.lifecycle.Observer;

public final class NoOpLongObserver<T> implements Observer {
    public static final NoOpLongObserver INSTANCE = new NoOpLongObserver();

    // Updates are ignored.
    @Override
    public final void onChanged(Object o) {
    }
}
