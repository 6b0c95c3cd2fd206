/*
 * Forwards a tap on a media cell's tick to the adapter's listener as onItemSelected with the item.
 * The listener is read at click time, so a null or replaced listener takes effect even for cells
 * bound earlier.
 */
package app.dialog.filelist;

import android.view.View;

import app.core.common.data.media.model.FileItem;
import app.dialog2.ItemActionCallback;

public final class MediaItemSelectListener implements View.OnClickListener {
    public final MediaItemAdapter adapter;
    public final FileItem item;

    public MediaItemSelectListener(MediaItemAdapter mediaItemAdapter, FileItem fileItem) {
        this.adapter = mediaItemAdapter;
        this.item = fileItem;
    }

    @Override
    public final void onClick(View view) {
        ItemActionCallback<FileItem> itemActionCallback = this.adapter.listener;
        if (itemActionCallback != null) {
            itemActionCallback.onItemSelected(this.item);
        }
    }
}
