/*
 * Handles a tap on a duplicate group's choose icon by handing the group to the adapter's callback
 * through onItemSelected, without a position. The callback is read at click time, and a null
 * callback makes the tap do nothing.
 */
package app.dialog.filelist;

import android.view.View;

import app.core.file.data.model.DuplicateGroupItem;
import app.dialog2.ItemActionCallback;

public final class ItemClickListener implements View.OnClickListener {
    public final DuplicateFileAdapter adapter;
    public final DuplicateGroupItem item;

    @Override
    public final void onClick(View view) {
        ItemActionCallback<DuplicateGroupItem> callback = adapter.itemClickListener;
        if (callback != null) {
            callback.onItemSelected(item);
        }
    }

    public ItemClickListener(DuplicateFileAdapter adapter, DuplicateGroupItem item) {
        this.adapter = adapter;
        this.item = item;
    }
}
