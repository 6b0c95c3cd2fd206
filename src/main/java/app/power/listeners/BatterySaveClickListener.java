/*
 * Confirm handler for the stop dialog in PowerSaveActivity. It dismisses the dialog, plays the
 * save animation, cancels any scan animator and marks the result as shown. It then passes the
 * "battery_saving_after_standalone" placement and a FinishActivityTask to PageAdGate.showAdOrRun.
 */
package app.power.listeners;

import android.animation.Animator;
import android.view.View;

import com.seldavel.server.ctsnet.module.power.PowerSaveActivity;

import app.ads.policy.PageAdGate;
import app.ui.binding.PowerSaveBaseBinding;
import app.ui.dialog.ConfirmStopTrackedDialog;

public final class BatterySaveClickListener implements View.OnClickListener {
    public final ConfirmStopTrackedDialog dialog;
    public final PowerSaveActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConfirmStopTrackedDialog confirmStopTrackedDialog = this.dialog;
        PowerSaveActivity powerSaveActivity = this.activity;
        confirmStopTrackedDialog.dismissDialog();
        int defaultSource = PowerSaveActivity.DEFAULT_SOURCE;
        ((PowerSaveBaseBinding) powerSaveActivity.getBinding()).saveAnimation.playAnimation();
        Animator animator = powerSaveActivity.scanAnimator;
        // A null scanAnimator, when no scan animation exists, is skipped.
        if (animator != null) {
            animator.cancel();
        }
        // Set before PageAdGate is called, so the flag is already true when the ad or the finish
        // task runs.
        powerSaveActivity.resultShown = true;
        PageAdGate.showAdOrRun(powerSaveActivity, "battery_saving_after_standalone", new FinishActivityTask(powerSaveActivity));
    }

    public BatterySaveClickListener(ConfirmStopTrackedDialog confirmStopTrackedDialog, PowerSaveActivity powerSaveActivity) {
        this.dialog = confirmStopTrackedDialog;
        this.activity = powerSaveActivity;
    }
}
