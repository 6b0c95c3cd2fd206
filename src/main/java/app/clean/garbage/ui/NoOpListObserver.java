package app.clean.garbage.ui;

import u9a3.u9a3.u9ae_2;

/**
 * Single shared instance; the type parameter is not used.
 */
public final class NoOpListObserver<T> implements u9ae_2 {
    public static final NoOpListObserver INSTANCE = new NoOpListObserver();

    // Updates are ignored.
    @Override
    public final void onChanged(Object o) {
    }
}
