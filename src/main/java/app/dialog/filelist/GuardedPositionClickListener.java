/*
 * Forwards a click on an OtherFileAdapter row to that adapter's callback as onItemClick, with the
 * item and position captured when the listener was built. A shared static PermissionHelper,
 * created on first use, can stop the click before it reaches the callback.
 */
package app.dialog.filelist;

import android.view.View;

import app.shared.core.ui.click.PermissionHelper;
import app.core.common.data.media.model.FileItem;
import app.dialog2.ItemActionCallback;
import kotlin.jvm.internal.Intrinsics;

public final class GuardedPositionClickListener implements View.OnClickListener {
    public final OtherFileAdapter adapter;
    public final FileItem item;
    public final int position;

    @Override
    public final void onClick(View view) {
        // The static helper is created by the first click that finds none, then reused by every
        // later click.
        if (PermissionHelper.instance == null) {
            PermissionHelper.instance = new PermissionHelper();
        }
        PermissionHelper permissionHelper = PermissionHelper.instance;
        Intrinsics.checkNotNull(permissionHelper);
        // the shared helper may swallow this click
        if (permissionHelper.shouldBlock(view)) {
            return;
        }
        // Read at click time; a null callback makes the click do nothing.
        ItemActionCallback<FileItem> callback = adapter.onclickListener;
        if (callback != null) {
            callback.onItemClick(item, position);
        }
    }

    public GuardedPositionClickListener(OtherFileAdapter adapter, FileItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }
}
