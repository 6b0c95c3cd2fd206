/*
 * Dismisses the PermissionDialog given at construction when the view is tapped; the clicked view
 * is not used, and a null dialog would throw on click.
 */
package app.home.listeners;

import android.view.View;

import app.ui.dialog.PermissionDialog;

public final class InvokeClickListener implements View.OnClickListener {
    public final PermissionDialog target;

    public InvokeClickListener(PermissionDialog permissionDialog) {
        this.target = permissionDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PermissionDialog permissionDialog = this.target;
        permissionDialog.dismissDialog();
    }
}
