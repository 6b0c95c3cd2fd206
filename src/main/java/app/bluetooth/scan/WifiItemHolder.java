/*
 * RecyclerView holder for a scan-result row that checks that its item view and binding are
 * non-null and keeps the binding for later use.
 */
package app.bluetooth.scan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemScanResultBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class WifiItemHolder extends RecyclerView.ViewHolder {
    public final int smallSize = 256;
    public final int largeSize = 512;
    /**
     * Set once in the constructor but not final, so other code can replace it.
     */
    public ItemScanResultBinding2 callback;

    public WifiItemHolder(View item, ItemScanResultBinding2 binding) {
        super(item);
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "b");
        this.callback = binding;
    }
}
