/*
 * Forwards a tap on a media cell to the adapter's current listener as onItemClick, with the item
 * and the position captured when the cell was bound. A null listener makes the tap do nothing.
 */
package app.dialog.filelist;

import android.view.View;

import app.core.common.data.media.model.FileItem;
import app.dialog2.ItemActionCallback;

public final class MediaItemClickListener implements View.OnClickListener {
    public final MediaItemAdapter adapter;
    public final FileItem item;
    public final int position;

    public MediaItemClickListener(MediaItemAdapter mediaItemAdapter, FileItem fileItem, int position) {
        this.adapter = mediaItemAdapter;
        this.item = fileItem;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ItemActionCallback<FileItem> itemActionCallback = this.adapter.listener;
        if (itemActionCallback != null) {
            itemActionCallback.onItemClick(this.item, this.position);
        }
    }
}
