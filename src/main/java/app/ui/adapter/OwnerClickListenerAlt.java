/*
 * Click listener that behaves like OwnerClickListener: any click dismisses the given
 * PermissionDialog, whatever view fired it.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.dialog.PermissionDialog;

public final class OwnerClickListenerAlt implements View.OnClickListener {
    public final PermissionDialog owner;
    @Override
    public final void onClick(View view2) {
        owner.dismissDialog();
    }
    public OwnerClickListenerAlt(PermissionDialog owner) {
        super();
        this.owner = owner;
    }
}
