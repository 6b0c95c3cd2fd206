package app.bluetooth.scan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemAdHolderBinding;

import u9aa.u9aa.u9ad.u9a2;

public final class WifiListHolder extends RecyclerView.ViewHolder {
    /**
     * Binding passed to the constructor; it is public and non-final, so callers may replace it.
     */
    public ItemAdHolderBinding callback;

    public WifiListHolder(View item, ItemAdHolderBinding binding) {
        super(item);
        u9a2.ঝ(item, "item");
        u9a2.ঝ(binding, "b");
        this.callback = binding;
    }
}
