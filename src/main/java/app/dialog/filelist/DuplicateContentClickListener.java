/*
 * Click handler for a duplicate-group row of DuplicateFileAdapter. It drops taps that the shared
 * PermissionHelper throttle blocks. Otherwise it forwards the group item and its position from
 * bind time to the adapter's itemClickListener.
 */
package app.dialog.filelist;

import android.view.View;

import app.core.file.data.model.DuplicateGroupItem;
import app.shared.core.ui.click.PermissionHelper;
import app.dialog2.ItemActionCallback;
import kotlin.jvm.internal.Intrinsics;

public final class DuplicateContentClickListener implements View.OnClickListener {
    public final DuplicateFileAdapter owner;
    public final DuplicateGroupItem item;
    public final int position;

    public DuplicateContentClickListener(DuplicateFileAdapter owner, DuplicateGroupItem duplicateGroupItem, int position) {
        this.owner = owner;
        this.item = duplicateGroupItem;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The throttle instance is created on the first click and shared through the static field,
        // so every row checks against the same state.
        if (PermissionHelper.instance == null) {
            PermissionHelper.instance = new PermissionHelper();
        }
        PermissionHelper permissionHelper = PermissionHelper.instance;
        Intrinsics.checkNotNull(permissionHelper);
        // ignore repeated clicks in quick succession
        if (permissionHelper.shouldBlock(view)) {
            return;
        }

        // The callback is read from the owner when the click arrives, not when the listener is
        // built. A null callback makes the tap do nothing.
        ItemActionCallback<DuplicateGroupItem> itemActionCallback = this.owner.itemClickListener;
        if (itemActionCallback != null) {
            itemActionCallback.onItemClick(this.item, this.position);
        }
    }
}
