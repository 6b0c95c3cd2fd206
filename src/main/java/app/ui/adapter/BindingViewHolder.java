/*
 * RecyclerView row holder that keeps the item's view binding and hands its root view to the base
 * holder, so child views are reached through the binding.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemAdLayoutBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ItemAdLayoutBinding binding;

    public BindingViewHolder(ItemAdLayoutBinding adItemBinding) {
        super(adItemBinding.root);
        this.binding = adItemBinding;
    }
}
