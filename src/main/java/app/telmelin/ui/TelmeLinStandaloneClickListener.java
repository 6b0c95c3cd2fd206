/*
 * Handles a click on a ConfirmStopTrackedDialog shown over TelmeLinActivity. It dismisses the
 * dialog first. It then passes the activity to PageAdGate.showAdOrRun with the fixed event name
 * network_monitor_after_standalone and a TelmeLinExitTask that finishes the activity.
 */
package app.telmelin.ui;

import android.view.View;

import com.seldavel.server.ctsnet.module.telmelin.TelmeLinActivity;

import java.util.Objects;

import app.ads.policy.PageAdGate;
import app.ui.dialog.ConfirmStopTrackedDialog;

public final class TelmeLinStandaloneClickListener implements View.OnClickListener {
    public final ConfirmStopTrackedDialog controller;
    public final TelmeLinActivity activity;

    public TelmeLinStandaloneClickListener(ConfirmStopTrackedDialog statusBarPermissionDialog, TelmeLinActivity telmeLinActivity) {
        this.controller = statusBarPermissionDialog;
        this.activity = telmeLinActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.controller.dismissDialog();
        TelmeLinActivity self = this.activity;
        int expireMillis = TelmeLinActivity.EXPIRE_MILLIS;
        // Fails with a NullPointerException if the listener was built without an activity, before
        // the ad gate is reached.
        Objects.requireNonNull(self);
        PageAdGate.showAdOrRun(self, "network_monitor_after_standalone", new TelmeLinExitTask(self));
    }
}
