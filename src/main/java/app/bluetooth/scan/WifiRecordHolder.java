package app.bluetooth.scan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemBottomTipBinding2;

import u9aa.u9aa.u9ad.u9a2;

public final class WifiRecordHolder extends RecyclerView.ViewHolder {
    public WifiRecordHolder(View item, ItemBottomTipBinding2 binding) {
        super(item);
        u9a2.ঝ(item, "item");
        // Unlike the other holders, the binding is checked but not kept in a field.
        u9a2.ঝ(binding, "b");
    }
}
