package app.clean.garbage.ui;

import u9a3.u9a3.u9ae_2;

/**
 * Single shared instance; the type parameter is not used.
 */
public final class NoOpLongObserver<T> implements u9ae_2 {
    public static final NoOpLongObserver INSTANCE = new NoOpLongObserver();

    // Updates are ignored.
    @Override
    public final void onChanged(Object o) {
    }
}
