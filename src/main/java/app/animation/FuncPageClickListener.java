/*
 * Handles a click on a ConfirmStopTrackedDialog shown over the function page. It dismisses the
 * dialog, marks the recommendation as shown and releases the page animation. It then passes the
 * activity's afterEventName to PageAdGate.showAdOrRun, with a FuncPageFinishTask that finishes the
 * activity.
 */
package app.animation;

import android.view.View;

import com.seldavel.server.ctsnet.module.expand.FuncPageActivity;

import app.ads.policy.PageAdGate;
import app.ui.dialog.ConfirmStopTrackedDialog;

public final class FuncPageClickListener implements View.OnClickListener {
    public final ConfirmStopTrackedDialog controller;
    public final FuncPageActivity activity;

    public FuncPageClickListener(ConfirmStopTrackedDialog statusBarPermissionDialog, FuncPageActivity funcPageActivity) {
        this.controller = statusBarPermissionDialog;
        this.activity = funcPageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.controller.dismissDialog();
        FuncPageActivity funcPageActivity = this.activity;
        funcPageActivity.recommendShown = true;
        // Releasing here stops the page animation before the ad gate or the finish task takes over
        // the screen.
        funcPageActivity.releaseAnimation();
        PageAdGate.showAdOrRun(funcPageActivity, funcPageActivity.afterEventName, new FuncPageFinishTask(funcPageActivity));
    }
}
