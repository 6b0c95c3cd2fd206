/*
 * Click listener that dismisses the owning stop-confirm dialog and then passes the same click and
 * view to the wrapped listener. The wrapped action therefore runs only after dismissDialog has
 * returned.
 */
package app.ui.dialog;

import android.view.View;

public final class PermissionClickWrapper implements View.OnClickListener {
    public final ConfirmStopDialog owner;
    public final View.OnClickListener listener;

    public PermissionClickWrapper(ConfirmStopDialog owner, View.OnClickListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        this.owner.dismissDialog();
        this.listener.onClick(view);
    }
}
