/*
 * Unboxes each Boolean it receives and discards it; a null value throws NullPointerException. It
 * is shared through one INSTANCE.
 */
package app.wifispeed;

import androidx.lifecycle.Observer;

public final class NoOpBooleanObserver<T> implements Observer {
    public static final NoOpBooleanObserver INSTANCE = new NoOpBooleanObserver<>();

    @Override
    public void onChanged(Object o) {
        ((Boolean) o).booleanValue();
    }
}
