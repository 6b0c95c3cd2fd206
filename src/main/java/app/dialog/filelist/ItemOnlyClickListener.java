/*
 * Sends a click on an OtherFileAdapter item to that adapter's callback as onItemSelected, with no
 * position and no PermissionHelper check. A null callback makes the click do nothing.
 */
package app.dialog.filelist;

import android.view.View;

import app.core.common.data.media.model.FileItem;
import app.dialog2.ItemActionCallback;

public final class ItemOnlyClickListener implements View.OnClickListener {
    public final OtherFileAdapter adapter;
    public final FileItem item;

    @Override
    public final void onClick(View view) {
        ItemActionCallback<FileItem> callback = adapter.onclickListener;
        if (callback != null) {
            callback.onItemSelected(item);
        }
    }

    public ItemOnlyClickListener(OtherFileAdapter adapter, FileItem item) {
        this.adapter = adapter;
        this.item = item;
    }
}
