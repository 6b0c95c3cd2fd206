/*
 * Runnable that calls finish on the TelmeLinActivity it holds. TelmeLinStandaloneClickListener
 * passes it to the ad gate as the action to run.
 */
package app.telmelin.ui;

import com.seldavel.server.ctsnet.module.telmelin.TelmeLinActivity;

public final class TelmeLinExitTask implements Runnable {
    public final TelmeLinActivity activity;

    public TelmeLinExitTask(TelmeLinActivity telmeLinActivity) {
        this.activity = telmeLinActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.finish();
    }
}
