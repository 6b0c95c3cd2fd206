/*
 * Handles a click from the tracked confirm dialog on the speed test page. It dismisses the dialog
 * and hands GoHomeRunnable to PageAdGate.showAdOrRun under the "speed_test_after_standalone"
 * placement, so the gate either shows an ad or runs the return to the home screen.
 */
package app.wifispeed;

import android.view.View;

import com.seldavel.server.ctsnet.module.wifispeed.NetSpeedActivity;

import java.util.Objects;

import app.ads.policy.PageAdGate;
import app.ui.dialog.ConfirmStopTrackedDialog;

public final class SpeedTestClickListener implements View.OnClickListener {
    public final ConfirmStopTrackedDialog dialog;
    public final NetSpeedActivity activity;

    public SpeedTestClickListener(ConfirmStopTrackedDialog trackedDialogHelper, NetSpeedActivity netSpeedActivity) {
        this.dialog = trackedDialogHelper;
        this.activity = netSpeedActivity;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismissDialog();
        NetSpeedActivity netSpeedActivity = this.activity;
        int i = NetSpeedActivity.STATE_CODE;
        // Throws NullPointerException here if the activity reference is null, before the ad gate
        // is called.
        Objects.requireNonNull(netSpeedActivity);
        PageAdGate.showAdOrRun(netSpeedActivity, "speed_test_after_standalone", new GoHomeRunnable(netSpeedActivity));
    }
}
