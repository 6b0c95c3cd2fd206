package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AdItemBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final AdItemBinding binding;

    /**
     * The holder's view is the binding root, so the binding must already be inflated.
     */
    public BindingViewHolder(AdItemBinding adItemBinding) {
        super(adItemBinding.root);
        this.binding = adItemBinding;
    }
}
