/*
 * Handles a tap on one cleanup row. It passes the row's item to the adapter's click listener, then
 * redraws that row's choose icon from the item's chosen flag.
 */
package app.clean.wechat.ui;

import android.view.View;
import android.widget.ImageView;

import com.seldavel.server.ctsnet.R;

import app.ui.binding.FileItemBindingImpl;

import com.torsavio.library.function.clean.wechat.CleanItem;

public final class ItemChooseClickListener implements View.OnClickListener {
    public final WxCleanAdapter adapter;
    public final CleanItem item;
    public final WxCleanViewHolder holder;

    @Override public final void onClick(View view) {
        adapter.clickListener.onItemClick(item);
        WxCleanViewHolder viewHolder = holder;
        CleanItem cleanItem = item;
        // The flag is read after onItemClick returns, so any change the listener makes to chosen
        // shows at once, without rebinding the row.
        ImageView imageView = ((FileItemBindingImpl) viewHolder.binding).ivChoose;
        boolean z1 = cleanItem.chosen;
        if (z1) {
            imageView.setImageResource(R.drawable.ic_choose_chosen);
        } else {
            imageView.setImageResource(R.drawable.ic_choose_default);
        }
    }
    public ItemChooseClickListener(WxCleanAdapter adapter, CleanItem item, WxCleanViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

}
