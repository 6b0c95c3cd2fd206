/*
 * Click listener for one duplicate-group row. It captures the adapter, the row's item and its
 * position when it is built. A click is forwarded to the adapter's ItemActionCallback if one is
 * set.
 */
package app.dialog.filelist;

import android.view.View;

import app.dialog2.ItemActionCallback;
import app.core.file.data.model.DuplicateGroupItem;

public final class CleanItemClickListener implements View.OnClickListener {
    public final DuplicateTopAdapter adapter;
    public final DuplicateGroupItem item;
    public final int position;

    public CleanItemClickListener(DuplicateTopAdapter duplicateGroupAdapter, DuplicateGroupItem duplicateGroupItem, int i) {
        this.adapter = duplicateGroupAdapter;
        this.item = duplicateGroupItem;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The adapter's listener field is read at click time, not at construction. A callback set
        // or replaced after binding is therefore still used, and when it is null the click is
        // dropped.
        ItemActionCallback<DuplicateGroupItem> itemActionCallback = this.adapter.listener;
        if (itemActionCallback != null) {
            itemActionCallback.onItemClick(this.item, this.position);
        }
    }
}
