/*
 * RecyclerView holder for an ad slot row that checks that its view and binding are non-null and
 * then keeps the binding.
 */
package app.bluetooth.scan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemAdHolderBinding;

import kotlin.jvm.internal.Intrinsics;

public final class WifiListHolder extends RecyclerView.ViewHolder {
    /**
     * Not final, so other code can swap the binding after construction.
     */
    public ItemAdHolderBinding callback;

    public WifiListHolder(View item, ItemAdHolderBinding binding) {
        super(item);
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "b");
        this.callback = binding;
    }
}
