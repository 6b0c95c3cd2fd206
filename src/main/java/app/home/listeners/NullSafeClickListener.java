/*
 * Dismisses the OpenWifiRequestDialog given at construction when the view is tapped.
 */
package app.home.listeners;

import android.view.View;

import app.ui.dialog.OpenWifiRequestDialog;

public final class NullSafeClickListener implements View.OnClickListener {
    public final OpenWifiRequestDialog listener;

    public NullSafeClickListener(OpenWifiRequestDialog openWifiRequestDialog) {
        this.listener = openWifiRequestDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OpenWifiRequestDialog openWifiRequestDialog = this.listener;
        // A null dialog is tolerated and the click then does nothing, unlike the PermissionDialog
        // listeners in this package.
        if (openWifiRequestDialog != null) {
            openWifiRequestDialog.dismissDialog();
        }
    }
}
