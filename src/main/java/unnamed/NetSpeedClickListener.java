/*
 * Click handler for NetSpeedActivity: kinds 0 and 1 act as back, and kind 2 starts or resets a
 * speed test after a 500 ms debounce. With no network, kind 2 shows a toast. On mobile data it
 * shows a FlowUsageDialog whose buttons, through NetSpeedDialogClickListener, either start the
 * test or close the activity. On other networks it starts a first test, or puts the screen back to
 * a retry state if a test has already run. The debounce time lives in the static
 * ClickDebouncer.lastClickTime, so clicks from any code that writes that field count against each
 * other.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.seldavel.server.ctsnet.R;
import com.seldavel.server.ctsnet.module.wifispeed.NetSpeedActivity;
import com.jalritec.module_base.network.NetWorkState;

import app.speed.upload.SpeedModule;
import app.analytics.report.EventTracker;
import app.clean.ui.ClickDebouncer;
import app.network.NetworkStates;
import app.ui.dialog.FlowUsageDialog;
import app.ui.binding.ActionBinding;
import app.ui.binding.ActivityNetSpeedBinding;

public final class NetSpeedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        boolean clickAllowed;
        while (true) {
            switch (this.kind) {
                // Both back kinds cast target to NetSpeedActivity.
                case 0: {
                    ((NetSpeedActivity) this.target).onBackPressed();
                    return;
                }
                case 1: {
                    ((NetSpeedActivity) this.target).onBackPressed();
                    return;
                }
                case 2: {
                    // Example: last click at 1000 and now 1400 gives a difference of 400, so the
                    // click is rejected; at 1600 the difference is 600 and it is accepted.
                    // Math.abs also accepts a click when the clock has moved back by more than 500
                    // ms.
                    long now = System.currentTimeMillis();
                    // Ignore clicks that follow the previous one within 500 ms
                    clickAllowed = Math.abs(now - ClickDebouncer.lastClickTime) > 500L;
                    if (clickAllowed) {
                        // Only accepted clicks move the timestamp, so rapid taps do not stretch
                        // the blocked window.
                        ClickDebouncer.lastClickTime = now;
                    }
                    if (!clickAllowed) return;
                    EventTracker.INSTANCE.trackEventWithProperty("event_speed_test_start_click", null, null);
                    NetSpeedActivity netSpeedActivity = (NetSpeedActivity) this.target;
                    // NONE means there is no active connection at all.
                    boolean bl = NetworkStates.getActiveNetworkState(netSpeedActivity) == NetWorkState.NONE;
                    boolean wifiFallback = false;
                    if (bl) {
                        // 0 is Toast.LENGTH_SHORT; no test starts.
                        Toast.makeText(netSpeedActivity, netSpeedActivity.getResources().getString(R.string.no_network), 0).show();
                    } else if (!NetworkStates.isMobileNetwork(netSpeedActivity)) {
                        wifiFallback = true;
                    } else {
                        final FlowUsageDialog flowUsageDialog = new FlowUsageDialog(netSpeedActivity);
                        // Tag 0 starts the test and then dismisses the dialog.
                        flowUsageDialog.setButtonListener(new NetSpeedDialogClickListener(0, netSpeedActivity, flowUsageDialog));
                        NetSpeedDialogClickListener netSpeedDialogClickListener = new NetSpeedDialogClickListener(1, netSpeedActivity, flowUsageDialog);
                        ActionBinding actionDialogFlowBinding = flowUsageDialog.binding;
                        // Tag 1 is attached directly to the binding's cancel button; it dismisses
                        // the dialog and finishes the activity.
                        actionDialogFlowBinding.cancelButton.setOnClickListener((View.OnClickListener)netSpeedDialogClickListener);
                        flowUsageDialog.setupWindow();
                        // The test is not started here; it waits for the user's choice in the
                        // dialog.
                        wifiFallback = false;
                    }
                    if (wifiFallback) {
                        NetSpeedActivity netSpeedActivity2 = (NetSpeedActivity) this.target;
                        // With no earlier run, the test starts straight away.
                        if (!netSpeedActivity2.hasTested) {
                            NetSpeedActivity.startTest(netSpeedActivity2);
                            return;
                        }
                        // After an earlier run, this branch starts no test. It clears the flag,
                        // resets the test, and returns the screen to its idle state: the button
                        // reads retry, the testing animation restarts from progress 0 at full
                        // alpha, the progress animation is hidden, and the three values are
                        // formatted from empty strings.
                        netSpeedActivity2.hasTested = false;
                        netSpeedActivity2.resetTest();
                        netSpeedActivity2.getViewModel();
                        SpeedModule.debugEnabled = true;
                        ((ActivityNetSpeedBinding)netSpeedActivity2.getBinding()).startTesting.setText((CharSequence)netSpeedActivity2.getResources().getString(R.string.retry_testing));
                        ((ActivityNetSpeedBinding)netSpeedActivity2.getBinding()).testingAnim.setVisibility(View.VISIBLE);
                        ((ActivityNetSpeedBinding)netSpeedActivity2.getBinding()).testingAnim.setProgress(0.0f);
                        ((ActivityNetSpeedBinding)netSpeedActivity2.getBinding()).testingAnim.animate().alpha(1.0f).start();
                        ((ActivityNetSpeedBinding)netSpeedActivity2.getBinding()).progressAnim.setVisibility(View.INVISIBLE);
                        ((ActivityNetSpeedBinding)netSpeedActivity2.getBinding()).uploadVal.setText((CharSequence)netSpeedActivity2.formatSpeed(""));
                        ((ActivityNetSpeedBinding)netSpeedActivity2.getBinding()).downloadVal.setText((CharSequence)netSpeedActivity2.formatSpeed(""));
                        ((ActivityNetSpeedBinding)netSpeedActivity2.getBinding()).delayVal.setText((CharSequence)netSpeedActivity2.formatDelay(""));
                        return;
                    }
                    return;
                }
            }
            break;
        }
        // Reached only by kinds other than 0, 1 and 2.
        throw null;
    }

    public NetSpeedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
