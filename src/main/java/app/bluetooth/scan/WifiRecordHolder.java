/*
 * RecyclerView holder for a bottom tip row that null-checks its view and binding but stores
 * neither beyond what the base holder keeps.
 */
package app.bluetooth.scan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemBottomTipBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class WifiRecordHolder extends RecyclerView.ViewHolder {
    public WifiRecordHolder(View item, ItemBottomTipBinding2 binding) {
        super(item);
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "b");
    }
}
