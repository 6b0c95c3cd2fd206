/*
 * Callback that binds a RecyclerView view holder, given an int argument.
 */
package app.clean.garbage.ui;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemBinder {
    void bindViewHolder(RecyclerView.ViewHolder viewHolder, int i);
}
