/*
 * Callback an adapter invokes for item events: a click with the item and its position, or a
 * selection with the item alone.
 */
package app.dialog2;

public interface ItemActionCallback<T> {
    void onItemClick(T item, int position);

    void onItemSelected(T item);
}
