/*
 * Observer whose onChanged casts each value to Boolean and unboxes it, doing nothing else; a null
 * value throws.
 */
package app.home.listeners;

public final class BooleanNoOpObserver<T> implements androidx.lifecycle.Observer {
    public static final BooleanNoOpObserver INSTANCE = new BooleanNoOpObserver();

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        bool.booleanValue();
    }
}
