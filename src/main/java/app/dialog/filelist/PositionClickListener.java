/*
 * Passes a click on a DuplicateContentAdapter row to that adapter's listener as onItemClick, with
 * the item and the bind-time position. The listener is called without a null check, so the adapter
 * needs one set before any click.
 */
package app.dialog.filelist;

import android.view.View;

import app.core.common.data.media.model.FileItem;

public final class PositionClickListener implements View.OnClickListener {
    public final DuplicateContentAdapter adapter;
    public final FileItem item;
    public final int position;

    @Override
    public final void onClick(View view) {
        adapter.listener.onItemClick(item, position);
    }

    public PositionClickListener(DuplicateContentAdapter adapter, FileItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }
}
