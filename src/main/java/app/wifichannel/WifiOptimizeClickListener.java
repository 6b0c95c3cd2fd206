/*
 * Handles a click from the tracked confirm dialog on the wifi channel optimize page. It closes the
 * dialog and pauses the scan animation. It then passes ActivityFinisher to PageAdGate.showAdOrRun
 * under the "network_optimize_after_standalone" placement, so the gate either shows an ad or runs
 * the finisher.
 */
package app.wifichannel;

import android.view.View;

import com.seldavel.server.ctsnet.module.wifichannel.WifiChannelOptimizeActivity;

import java.util.Objects;

import app.ads.policy.PageAdGate;
import app.ui.dialog.ConfirmStopTrackedDialog;

public final class WifiOptimizeClickListener implements View.OnClickListener {
    public final ConfirmStopTrackedDialog dialog;
    public final WifiChannelOptimizeActivity activity;

    public WifiOptimizeClickListener(ConfirmStopTrackedDialog trackedDialogHelper, WifiChannelOptimizeActivity wifiChannelOptimizeActivity) {
        this.dialog = trackedDialogHelper;
        this.activity = wifiChannelOptimizeActivity;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismissDialog();
        // Pausing stops the scan animation while the ad gate takes over the screen.
        this.activity.scanAnimator.pause();
        WifiChannelOptimizeActivity wifiChannelOptimizeActivity = this.activity;
        // Throws NullPointerException here if the activity reference is null, before anything
        // reaches the ad gate.
        Objects.requireNonNull(wifiChannelOptimizeActivity);
        PageAdGate.showAdOrRun(wifiChannelOptimizeActivity, "network_optimize_after_standalone", new ActivityFinisher(wifiChannelOptimizeActivity));
    }
}
