/*
 * Click listener that dismisses its PermissionDialog on any click, whichever view was clicked.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.dialog.PermissionDialog;

public final class OwnerClickListener implements View.OnClickListener {
    public final PermissionDialog owner;
    @Override
    public final void onClick(View view2) {
        owner.dismissDialog();
    }
    public OwnerClickListener(PermissionDialog owner) {
        super();
        this.owner = owner;
    }
}
