/*
 * Runnable that calls finish on the TelmeLinActivity given to its constructor whenever it runs.
 */
package app.telmelin.ui;

import com.seldavel.server.ctsnet.module.telmelin.TelmeLinActivity;

public final class TelmeLinFinishTask implements Runnable {
    public final TelmeLinActivity activity;

    public TelmeLinFinishTask(TelmeLinActivity telmeLinActivity) {
        this.activity = telmeLinActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.finish();
    }
}
