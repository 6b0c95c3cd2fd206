package app.wifispeed;

import u9a3.u9a3.u9ae_2;

/**
 * Stateless, so one shared instance serves every caller. A null or non-Boolean value throws on the
 * cast or the unboxing.
 */
public final class NoOpBooleanObserver<T> implements u9ae_2 {
    public static final NoOpBooleanObserver INSTANCE = new NoOpBooleanObserver<>();

    @Override
    public void onChanged(Object o) {
        ((Boolean) o).booleanValue();
    }
}
