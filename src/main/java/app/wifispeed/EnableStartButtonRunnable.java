/*
 * Re-enables the start testing button on the speed test page when run.
 */
package app.wifispeed;

import android.widget.TextView;

import com.seldavel.server.ctsnet.module.wifispeed.NetSpeedActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EnableStartButtonRunnable implements Runnable {
    public final NetSpeedActivity activity;

    public EnableStartButtonRunnable(NetSpeedActivity netSpeedActivity) {
        this.activity = netSpeedActivity;
    }

    @Override
    public final void run() {
        // Only the enabled state changes, not the button's text or visibility. The check throws if
        // the binding has no startTesting view.
        TextView textView = NetSpeedActivity.bindingOf(this.activity).startTesting;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.startTesting");
        textView.setEnabled(true);
    }
}
