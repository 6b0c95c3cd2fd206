/*
 * Stateless observer that discards every value. Its shared INSTANCE keeps a list LiveData observed
 * without reacting to it.
 */
package app.clean.garbage.ui;

import androidx.lifecycle.Observer;

public final class NoOpListObserver<T> implements Observer {
    public static final NoOpListObserver INSTANCE = new NoOpListObserver();

    // Updates are ignored.
    @Override
    public final void onChanged(Object o) {
    }
}
