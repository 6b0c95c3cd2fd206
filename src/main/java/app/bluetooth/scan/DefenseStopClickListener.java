/*
 * Click handler that dismisses the captured stop-confirm dialog and then finishes the captured
 * defense screen. It ignores the clicked view and holds no other state.
 */
package app.bluetooth.scan;

import android.view.View;

import com.seldavel.server.ctsnet.module.wifidefense.DefenseMainActivity;

import app.ui.dialog.ConfirmStopTrackedDialog;

public final class DefenseStopClickListener implements View.OnClickListener {
    public final ConfirmStopTrackedDialog dialog;
    public final DefenseMainActivity activity;

    public DefenseStopClickListener(ConfirmStopTrackedDialog dialog, DefenseMainActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed before the activity finishes, so the dialog is closed while its
        // host is still running.
        this.dialog.dismissDialog();
        this.activity.finish();
    }
}
