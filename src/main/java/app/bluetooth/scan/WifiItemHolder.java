package app.bluetooth.scan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemScanResultBinding2;

import u9aa.u9aa.u9ad.u9a2;

public final class WifiItemHolder extends RecyclerView.ViewHolder {
    public final int smallSize = 256;
    public final int largeSize = 512;
    /**
     * Keeps the binding passed in; the item view itself is held by the base ViewHolder.
     */
    public ItemScanResultBinding2 callback;

    public WifiItemHolder(View item, ItemScanResultBinding2 binding) {
        super(item);
        u9a2.ঝ(item, "item");
        u9a2.ঝ(binding, "b");
        this.callback = binding;
    }
}
