/*
 * Click handler that closes the captured defense screen and then dismisses the captured stop
 * dialog. The clicked view is ignored, and both targets are fixed when the listener is built.
 */
package app.bluetooth.scan;

import android.view.View;

import com.seldavel.server.ctsnet.module.wifidefense.DefenseMainActivity;

import app.ui.dialog.DefenseStopDialog;

public final class DefenseMainClickListener implements View.OnClickListener {
    public final DefenseMainActivity activity;
    public final DefenseStopDialog dialog;

    public DefenseMainClickListener(DefenseMainActivity activity, DefenseStopDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The activity finishes first and the dialog is dismissed afterwards, so the dialog is
        // closed while its host is already finishing.
        this.activity.finish();
        this.dialog.dismissDialog();
    }
}
