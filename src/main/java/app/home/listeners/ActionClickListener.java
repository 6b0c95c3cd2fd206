/*
 * Dismisses the FlowUsageDialog given to the constructor whenever the listened view is tapped; the
 * view passed to onClick is not used.
 */
package app.home.listeners;

import android.view.View;

import app.ui.dialog.FlowUsageDialog;

public final class ActionClickListener implements View.OnClickListener {
    public final FlowUsageDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FlowUsageDialog flowUsageDialog = this.dialog;
        flowUsageDialog.dismissDialog();
    }

    public ActionClickListener(FlowUsageDialog flowUsageDialog) {
        this.dialog = flowUsageDialog;
    }
}
